/*
 * Gives DivAutoLogger popup events static forms. Only item clicks reach the logger; open and
 * dismiss do nothing.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import com.yandex.div.core.DivAutoLogger;

public abstract class PopupLogHelper {
    public static final void logMenuOpen(DivAutoLogger divAutoLogger, View view, int position, String text) {
    }

    public static final void logMenuItemClick(DivAutoLogger divAutoLogger, View view, int position, String text, Uri uri) {
        // The uri argument is not passed to the logger.
        divAutoLogger.logPopupMenuItemClick(view, position, text);
    }

    public static final void logMenuDismiss(DivAutoLogger divAutoLogger, View view, String text) {
    }
}
