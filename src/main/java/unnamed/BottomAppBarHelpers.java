/*
 * Sets a BottomAppBar's outline shadow colors to 0, the fully transparent color int; these View
 * setters exist only from Android API 28.
 */
package unnamed;

import com.google.android.material.bottomappbar.BottomAppBar;

public abstract class BottomAppBarHelpers {
    public static void clearAmbientShadowColor(BottomAppBar bottomAppBar) {
        bottomAppBar.setOutlineAmbientShadowColor(0);
    }

    public static void clearSpotShadowColor(BottomAppBar bottomAppBar) {
        bottomAppBar.setOutlineSpotShadowColor(0);
    }
}
