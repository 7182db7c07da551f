/*
 * Implements ListValidator once for thirty list checks on indicator and input definitions. The
 * selector fixed at construction picks which static check receives the list, and that check's
 * boolean is returned unchanged. Selectors 0 to 5 use indicator template checks, 6 to 13 use input
 * checks, and 14 upward, including the default, use input template checks.
 */
package unnamed;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div2.DivIndicatorTemplate;
import com.yandex.div2.DivInput;
import com.yandex.div2.DivInputTemplate;

import java.util.List;

public final class DivListValidator implements ListValidator {
   // Selects which list check isValid delegates to.
   public final int type;

   /**
    * Any int is accepted; values outside 0 to 28 end up at the default branch.
    */
   public DivListValidator(int type) {
      this.type = type;
   }

   /**
    * The list reference is passed straight through with no cast, so a wrong selector cannot cause
    * a cast error here. Instead it silently applies the wrong rule.
    */
   @Override
   public final boolean isValid(List list) {
      switch (this.type) {
         case 0:
            return DivIndicatorTemplate.n(list);
         case 1:
            return DivIndicatorTemplate.l(list);
         case 2:
            return DivIndicatorTemplate.q(list);
         case 3:
            return DivIndicatorTemplate.r(list);
         case 4:
            return DivIndicatorTemplate.v(list);
         case 5:
            return DivIndicatorTemplate.c(list);
         case 6:
            return DivInput.k(list);
         case 7:
            return DivInput.b(list);
         case 8:
            return DivInput.p(list);
         case 9:
            return DivInput.e(list);
         case 10:
            return DivInput.B(list);
         case 11:
            return DivInput.t(list);
         case 12:
            return DivInput.f(list);
         case 13:
            return DivInput.q(list);
         case 14:
            return DivInputTemplate.k(list);
         case 15:
            return DivInputTemplate.b(list);
         case 16:
            return DivInputTemplate.a(list);
         case 17:
            return DivInputTemplate.E(list);
         case 18:
            return DivInputTemplate.o(list);
         case 19:
            return DivInputTemplate.w(list);
         case 20:
            return DivInputTemplate.A(list);
         case 21:
            return DivInputTemplate.l(list);
         case 22:
            return DivInputTemplate.C(list);
         case 23:
            return DivInputTemplate.s(list);
         case 24:
            return DivInputTemplate.d(list);
         case 25:
            return DivInputTemplate.F(list);
         case 26:
            return DivInputTemplate.c(list);
         case 27:
            return DivInputTemplate.g(list);
         case 28:
            return DivInputTemplate.e(list);
        // Selector 29 and every out-of-range selector are checked by DivInputTemplate.y.
        default:
            return DivInputTemplate.y(list);
      }
   }
}
