/*
 * Serves two roles driven by the one selector fixed at construction: a value validator for stroke
 * and tabs properties, and a factory that picks how a tabbed card computes its height. For
 * validation, the selector picks a static check whose result is returned. For height, selector 27
 * yields a DynamicCardHeightCalculator and every other value a MaxCardHeightCalculator. Selector
 * 27 is also the first value that reaches the default validation branch, so an instance made with
 * 27 validates Doubles through DivTabsTemplate.s.
 */
package unnamed;

import android.view.ViewGroup;

import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div.internal.widget.tabs.DynamicCardHeightCalculator;
import com.yandex.div.internal.widget.tabs.HeightCalculatorFactory;
import com.yandex.div.internal.widget.tabs.HeightCalculatorFactory$GetTabCountFn;
import com.yandex.div.internal.widget.tabs.HeightCalculatorFactory$MeasureTabHeightFn;
import com.yandex.div.internal.widget.tabs.MaxCardHeightCalculator;
import com.yandex.div.internal.widget.tabs.ViewPagerFixedSizeLayout$HeightCalculator;
import com.yandex.div2.DivStroke;
import com.yandex.div2.DivStrokeTemplate;
import com.yandex.div2.DivTabs;
import com.yandex.div2.DivTabs$Item;
import com.yandex.div2.DivTabs$TabTitleStyle;
import com.yandex.div2.DivTabsTemplate;

public final class DivTabsValidatorFactory implements ValueValidator, HeightCalculatorFactory {
   // Selects the validator, or with 27 the dynamic height calculator.
   public final int type;

   public DivTabsValidatorFactory(int type) {
      this.type = type;
   }

   /**
    * Only selector 27 gives the dynamic calculator. Any validator selector, such as 0 or 5, still
    * yields a MaxCardHeightCalculator if this method is called. Both calculators receive the same
    * group and the two measuring callbacks unchanged.
    */
   @Override
   public ViewPagerFixedSizeLayout$HeightCalculator getCardHeightCalculator(ViewGroup group, HeightCalculatorFactory$MeasureTabHeightFn measureTabHeightFn, HeightCalculatorFactory$GetTabCountFn getTabCountFn) {
      if (this.type != 27) {
         return new MaxCardHeightCalculator(group, measureTabHeightFn, getTabCountFn);
      } else {
         return new DynamicCardHeightCalculator(group, measureTabHeightFn, getTabCountFn);
      }
   }

   /**
    * Selectors 3 and 12 expect a Double. Selectors 6, 7, 13, 14, 23 and 24 expect a String. The
    * default branch expects a Double. All other numbered selectors expect a Long, and a mismatched
    * type throws ClassCastException before any check runs.
    */
   @Override
   public final boolean isValid(Object value) {
      switch (this.type) {
         case 0:
            return DivStroke.b((Long)value);
         case 1:
            return DivStrokeTemplate.a((Long)value);
         case 2:
            return DivStrokeTemplate.b((Long)value);
         case 3:
            return DivTabs.a((Double)value);
         case 4:
            return DivTabs.k((Long)value);
         case 5:
            return DivTabs.r((Long)value);
         case 6:
            return DivTabs.p((String)value);
         case 7:
            return DivTabs.f((String)value);
         case 8:
            return DivTabs.d((Long)value);
         case 9:
            return DivTabs.b((Long)value);
         case 10:
            return DivTabs.m((Long)value);
         case 11:
            return DivTabs.n((Long)value);
         case 12:
            return DivTabs.o((Double)value);
         // Selectors 13 and 14 validate String properties of a single tab item rather than of the
         // tabs container.
         case 13:
            return DivTabs$Item.a((String)value);
         case 14:
            return DivTabs$Item.b((String)value);
         // Selectors 15 to 26 validate tab title style properties.
         case 15:
            return DivTabs$TabTitleStyle.k((Long)value);
         case 16:
            return DivTabs$TabTitleStyle.l((Long)value);
         case 17:
            return DivTabs$TabTitleStyle.h((Long)value);
         case 18:
            return DivTabs$TabTitleStyle.j((Long)value);
         case 19:
            return DivTabs$TabTitleStyle.d((Long)value);
         case 20:
            return DivTabs$TabTitleStyle.e((Long)value);
         case 21:
            return DivTabs$TabTitleStyle.b((Long)value);
         case 22:
            return DivTabs$TabTitleStyle.i((Long)value);
         case 23:
            return DivTabs$TabTitleStyle.g((String)value);
         case 24:
            return DivTabs$TabTitleStyle.a((String)value);
         case 25:
            return DivTabs$TabTitleStyle.c((Long)value);
         case 26:
            return DivTabs$TabTitleStyle.f((Long)value);
          // Reached by 27, the height-calculator selector, and by every value outside 0 to 26.
          default:
            return DivTabsTemplate.s((Double)value);
      }
   }
}
