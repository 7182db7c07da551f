/*
 * Implements ValueValidator once for thirty property checks on indicator, indicator template and
 * input definitions. The selector fixed at construction picks the static check, and isValid
 * returns its result. Selectors 0 to 8 go to indicator checks, 9 to 20 to indicator template
 * checks, and 21 upward to input checks. Strings are expected for selectors 3, 4, 15, 16, 25 and
 * 26. Doubles are expected for 0, 5, 6, 9 to 12, 17, 18, 21 and 23. Every other selector expects a
 * Long.
 */
package unnamed;

import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivIndicator;
import com.yandex.div2.DivIndicatorTemplate;
import com.yandex.div2.DivInput;

public final class DivPropertyValidator implements ValueValidator {
   // Selects which property check isValid delegates to.
   public final int type;

   public DivPropertyValidator(int type) {
      this.type = type;
   }

   /**
    * The cast happens before the check, so a value of the wrong boxed type throws
    * ClassCastException rather than failing validation. For example, passing a Long with selector
    * 0 throws, because that case expects a Double.
    */
   @Override
   public final boolean isValid(Object value) {
      switch (this.type) {
         case 0:
            return DivIndicator.q((Double)value);
         case 1:
            return DivIndicator.e((Long)value);
         case 2:
            return DivIndicator.l((Long)value);
         case 3:
            return DivIndicator.c((String)value);
         case 4:
            return DivIndicator.j((String)value);
         case 5:
            return DivIndicator.g((Double)value);
         case 6:
            return DivIndicator.h((Double)value);
         case 7:
            return DivIndicator.a((Long)value);
         case 8:
            return DivIndicator.k((Long)value);
         case 9:
            return DivIndicatorTemplate.z((Double)value);
         case 10:
            return DivIndicatorTemplate.t((Double)value);
         case 11:
            return DivIndicatorTemplate.j((Double)value);
         case 12:
            return DivIndicatorTemplate.y((Double)value);
         case 13:
            return DivIndicatorTemplate.g((Long)value);
         case 14:
            return DivIndicatorTemplate.p((Long)value);
         case 15:
            return DivIndicatorTemplate.f((String)value);
         case 16:
            return DivIndicatorTemplate.u((String)value);
         case 17:
            return DivIndicatorTemplate.s((Double)value);
         case 18:
            return DivIndicatorTemplate.o((Double)value);
         case 19:
            return DivIndicatorTemplate.w((Long)value);
         case 20:
            return DivIndicatorTemplate.m((Long)value);
         case 21:
            return DivInput.m((Double)value);
         case 22:
            return DivInput.d((Long)value);
         case 23:
            return DivInput.a((Double)value);
         case 24:
            return DivInput.z((Long)value);
         case 25:
            return DivInput.g((String)value);
         case 26:
            return DivInput.A((String)value);
         case 27:
            return DivInput.s((Long)value);
         case 28:
            return DivInput.x((Long)value);
        // Selector 29 and any out-of-range selector are checked as a Long by DivInput.j.
        default:
            return DivInput.j((Long)value);
      }
   }
}
