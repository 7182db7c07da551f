/*
 * Implements ListValidator for thirty separator list checks, chosen by the kind fixed at
 * construction. Kinds 0-9 call DivSeparator and 10 onward DivSeparatorTemplate. Each isValid call
 * passes the list unchanged to one static method and returns its boolean.
 */
package unnamed;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div2.DivSeparator;
import com.yandex.div2.DivSeparatorTemplate;

import java.util.List;

public final class SeparatorListValidator implements ListValidator {
    /**
     * Final, so each instance always applies the one rule picked when it was built.
     */
    public final int kind;
    public SeparatorListValidator(final int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean isValid(final List field) {
        // Instances are built with these numbers, so reordering the cases changes which check
        // every existing instance runs. Method letters do not follow kind order, for example kind
        // 0 is DivSeparator.k and kind 5 is .a. Any kind outside 0-28 ends at
        // DivSeparatorTemplate.h.
        switch (this.kind) {
            case 0:
                return DivSeparator.k(field);
            case 1:
                return DivSeparator.b(field);
            case 2:
                return DivSeparator.e(field);
            case 3:
                return DivSeparator.d(field);
            case 4:
                return DivSeparator.p(field);
            case 5:
                return DivSeparator.a(field);
            case 6:
                return DivSeparator.q(field);
            case 7:
                return DivSeparator.c(field);
            case 8:
                return DivSeparator.n(field);
            case 9:
                return DivSeparator.f(field);
            case 10:
                // Template-side checks begin at kind 10.
                return DivSeparatorTemplate.k(field);
            case 11:
                return DivSeparatorTemplate.d(field);
            case 12:
                return DivSeparatorTemplate.g(field);
            case 13:
                return DivSeparatorTemplate.x(field);
            case 14:
                return DivSeparatorTemplate.v(field);
            case 15:
                return DivSeparatorTemplate.j(field);
            case 16:
                return DivSeparatorTemplate.t(field);
            case 17:
                return DivSeparatorTemplate.q(field);
            case 18:
                return DivSeparatorTemplate.u(field);
            case 19:
                return DivSeparatorTemplate.c(field);
            case 20:
                return DivSeparatorTemplate.f(field);
            case 21:
                return DivSeparatorTemplate.i(field);
            case 22:
                return DivSeparatorTemplate.r(field);
            case 23:
                return DivSeparatorTemplate.z(field);
            case 24:
                return DivSeparatorTemplate.a(field);
            case 25:
                return DivSeparatorTemplate.y(field);
            case 26:
                return DivSeparatorTemplate.n(field);
            case 27:
                return DivSeparatorTemplate.A(field);
            case 28:
                return DivSeparatorTemplate.s(field);
            default:
                // Reached by kind 29 and by any other kind outside 0-28, negative ones included.
                return DivSeparatorTemplate.h(field);
        }
    }
}
