/*
 * Forwards bounds changes and invalidation to the border drawer of a view that supports borders.
 * Both methods do nothing when the view currently has no drawer.
 */
package unnamed;

import com.yandex.div.core.view2.divs.widgets.DivBorderDrawer;
import com.yandex.div.core.view2.divs.widgets.DivBorderSupports;

public abstract class DivBorderUtils {
   public static void notifyBoundsChanged(DivBorderSupports supports, int width, int height) {
      DivBorderDrawer drawer = supports.getDivBorderDrawer();
      if (drawer != null) {
         drawer.onBoundsChanged(width, height);
      }
   }

   public static void invalidateBorder(DivBorderSupports supports) {
      DivBorderDrawer drawer = supports.getDivBorderDrawer();
      if (drawer != null) {
         BorderDrawerHelpers.invalidate(drawer);
      }
   }
}
