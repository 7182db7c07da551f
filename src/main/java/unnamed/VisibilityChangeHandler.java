/*
 * Takes a views-visibility map and ignores it, so calling it has no effect.
 */
package unnamed;

import java.util.Map;

public abstract class VisibilityChangeHandler {
    public static void handleViewsVisibility(Map map) {
    }
}
