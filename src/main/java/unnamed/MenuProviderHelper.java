/*
 * Empty MenuProvider hooks that accept a provider and menu and leave both untouched.
 */
package unnamed;

import android.view.Menu;

import androidx.core.view.MenuProvider;

public abstract class MenuProviderHelper {
    public static void onMenuCreatedNoop(MenuProvider menuProvider, Menu menu) {
    }

    public static void onMenuPreparedNoop(MenuProvider menuProvider, Menu menu) {
    }
}
