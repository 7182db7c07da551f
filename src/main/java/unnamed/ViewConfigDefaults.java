/*
 * Fixed defaults: true for enabled and 0 for the value, ignoring the given DivViewConfig.
 */
package unnamed;

import com.yandex.div.core.DivViewConfig;

public abstract class ViewConfigDefaults {
    public static boolean isDefaultEnabled() {
        return true;
    }

    public static int getDefaultValue(DivViewConfig divViewConfig) {
        return 0;
    }
}
