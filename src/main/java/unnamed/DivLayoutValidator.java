/*
 * Implements ValueValidator once for thirty property checks on border, change-bounds transition,
 * container and corner-radius definitions. The selector fixed at construction picks which static
 * check isValid forwards the value to, and that check's result is returned unchanged. Selectors
 * 10, 11, 20 and 21 expect a Double, selectors 14, 15, 24 and 25 expect a String, and every other
 * selector, including the default, expects a Long.
 */
package unnamed;

import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivBorderTemplate;
import com.yandex.div2.DivChangeBoundsTransition;
import com.yandex.div2.DivChangeBoundsTransitionTemplate;
import com.yandex.div2.DivContainer;
import com.yandex.div2.DivContainerTemplate;
import com.yandex.div2.DivCornersRadius;

public final class DivLayoutValidator implements ValueValidator {
   // Selects which property check isValid delegates to.
   public final int type;

   /**
    * The selector is not range-checked here; any int is accepted and handled by the switch in
    * isValid.
    */
   public DivLayoutValidator(int type) {
      this.type = type;
   }

   /**
    * The value is cast before the check runs, so a value of the wrong type for the selector throws
    * ClassCastException instead of returning false. A null value passes the cast and reaches the
    * check as is.
    */
   @Override
   public final boolean isValid(Object value) {
      switch (this.type) {
         case 0:
            return DivBorderTemplate.b((Long)value);
         case 1:
            return DivBorderTemplate.a((Long)value);
         case 2:
            return DivChangeBoundsTransition.a((Long)value);
         case 3:
            return DivChangeBoundsTransition.c((Long)value);
         case 4:
            return DivChangeBoundsTransition.d((Long)value);
         case 5:
            return DivChangeBoundsTransition.b((Long)value);
         case 6:
            return DivChangeBoundsTransitionTemplate.d((Long)value);
         case 7:
            return DivChangeBoundsTransitionTemplate.b((Long)value);
         case 8:
            return DivChangeBoundsTransitionTemplate.c((Long)value);
         case 9:
            return DivChangeBoundsTransitionTemplate.a((Long)value);
         case 10:
            return DivContainer.q((Double)value);
         case 11:
            return DivContainer.o((Double)value);
         case 12:
            return DivContainer.p((Long)value);
         case 13:
            return DivContainer.b((Long)value);
         case 14:
            return DivContainer.g((String)value);
         case 15:
            return DivContainer.m((String)value);
         case 16:
            return DivContainer.k((Long)value);
         case 17:
            return DivContainer.d((Long)value);
         case 18:
            return DivContainerTemplate.z((Long)value);
         case 19:
            return DivContainerTemplate.t((Long)value);
         case 20:
            return DivContainerTemplate.d((Double)value);
         case 21:
            return DivContainerTemplate.s((Double)value);
         case 22:
            return DivContainerTemplate.D((Long)value);
         case 23:
            return DivContainerTemplate.i((Long)value);
         case 24:
            return DivContainerTemplate.C((String)value);
         case 25:
            return DivContainerTemplate.o((String)value);
         case 26:
            return DivCornersRadius.f((Long)value);
         case 27:
            return DivCornersRadius.a((Long)value);
         case 28:
            return DivCornersRadius.b((Long)value);
        // Selector 29 and any value outside 0 to 28 land here and are checked as a Long by
        // DivCornersRadius.h.
        default:
            return DivCornersRadius.h((Long)value);
      }
   }
}
