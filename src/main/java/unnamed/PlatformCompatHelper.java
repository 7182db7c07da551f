/*
 * Wraps two platform calls: one reads the suggested IPC size, and one turns on light status bars.
 */
package unnamed;

import android.os.IBinder;
import android.view.WindowInsetsController;

public abstract class PlatformCompatHelper {
    public static final void getMaxIpcSize() {
        IBinder.getSuggestedMaxIpcSizeBytes();
    }

    public static final void setLightStatusBars(WindowInsetsController windowInsetsController) {
        // The mask 8 limits the change to the light-status-bars flag, and the appearance 8 sets
        // it.
        windowInsetsController.setSystemBarsAppearance(8, 8);
    }
}
