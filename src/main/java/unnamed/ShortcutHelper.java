/*
 * Passes a list of shortcuts unchanged to ShortcutManager.addDynamicShortcuts, discarding the
 * boolean it returns.
 */
package unnamed;

import android.content.pm.ShortcutManager;

import java.util.List;

public abstract class ShortcutHelper {
    public static void addDynamicShortcuts(ShortcutManager shortcutManager, List list) {
        shortcutManager.addDynamicShortcuts(list);
    }
}
