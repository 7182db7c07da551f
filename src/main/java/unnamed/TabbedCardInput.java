/*
 * Supplies the tab list for a tabbed card by handing the stored items to one of three builders,
 * chosen by the selector.
 */
package unnamed;

import com.yandex.div.core.view2.divs.tabs.DivTabsAdapter;
import com.yandex.div.core.view2.divs.tabs.DivTabsBinder;
import com.yandex.div.internal.widget.tabs.BaseDivTabbedCardUi$Input;

import java.util.ArrayList;
import java.util.List;

public final class TabbedCardInput implements BaseDivTabbedCardUi$Input {
   // Selects how the tab list is built.
   public final int type;
   public final List items;

   public TabbedCardInput(List items, int type) {
      this.type = type;
      this.items = items;
   }

   /**
    * Selectors 0 and 1 require the items to be an ArrayList and throw ClassCastException
    * otherwise. Every other selector accepts any List.
    */
   @Override
   public final List getTabs() {
      switch (this.type) {
         case 0:
            return DivTabsAdapter.c((ArrayList)this.items);
         case 1:
            return DivTabsBinder.a((ArrayList)this.items);
        default:
            return DivTabsBinder.b(this.items);
      }
   }
}
