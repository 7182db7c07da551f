/*
 * Wraps WindowInsets.Builder setters and the light-bar toggles of WindowInsetsController. In the
 * toggles, the second argument is a mask that limits the change to one flag.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public abstract class WindowInsetsHelper {
    public static final void setBuilderInsets(WindowInsets.Builder builder, int type, Insets insets) {
        // type is a WindowInsets.Type bit mask that selects which insets receive this value.
        builder.setInsets(type, insets);
    }

    public static final void setBuilderVisible(WindowInsets.Builder builder, int type, boolean visible) {
        builder.setVisible(type, visible);
    }

    public static final void clearLightStatusBars(WindowInsetsController windowInsetsController) {
        // Appearance 0 with mask 8 clears only the light-status-bars flag.
        windowInsetsController.setSystemBarsAppearance(0, 8);
    }

    public static final void setBuilderInsetsIgnoringVisibility(WindowInsets.Builder builder, int type, Insets insets) {
        // Sets the inset value that applies even while the selected bars are hidden.
        builder.setInsetsIgnoringVisibility(type, insets);
    }

    public static final void setLightNavigationBars(WindowInsetsController windowInsetsController) {
        // Mask 16 selects the light-navigation-bars flag, and appearance 16 sets it.
        windowInsetsController.setSystemBarsAppearance(16, 16);
    }

    public static final void clearLightNavigationBars(WindowInsetsController windowInsetsController) {
        // Appearance 0 with mask 16 clears only the light-navigation-bars flag, leaving the
        // status-bar flag unchanged.
        windowInsetsController.setSystemBarsAppearance(0, 16);
    }
}
