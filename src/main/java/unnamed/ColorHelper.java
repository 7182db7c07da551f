/*
 * Static shortcuts that read a platform Color's red, green and blue components by index 0, 1 and
 * 2, and set a Configuration's colorMode field directly.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Color;

public abstract class ColorHelper {

    public static float getColorBlue(Color color) {
        return color.getComponent(2);
    }

    public static float getColorGreen(Color color) {
        return color.getComponent(1);
    }

    public static void setConfigurationColorMode(Configuration configuration, int i) {
        configuration.colorMode = i;
    }

    public static float getColorRed(Color color) {
        return color.getComponent(0);
    }
}
