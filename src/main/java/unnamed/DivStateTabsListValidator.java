/*
 * Adapts a set of static list checks to the ListValidator interface, so a check can be held and
 * passed around as an object. The int chosen at construction fixes which check isValid() runs for
 * the life of the instance; the list is passed through untouched and the check's boolean is
 * returned as is. Cases 0 to 20 route to state-related classes and 21 onward to tab-related ones.
 */
package unnamed;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div2.DivState;
import com.yandex.div2.DivStateTemplate;
import com.yandex.div2.DivTabs;
import com.yandex.div2.DivTabsTemplate;

import java.util.List;

public final class DivStateTabsListValidator implements ListValidator {
    /**
     * Final, so one instance always applies the same check; create one instance per check needed.
     */
    public final int kind;

    public DivStateTabsListValidator(int i) {
        this.kind = i;
    }

    @Override // com.yandex.div.internal.parser.ListValidator
    public final boolean isValid(List list) {
        // No range check is done: the selector is read on every call, and the list, even null or
        // empty, is forwarded to the chosen method, which alone decides validity.
        switch (this.kind) {
            case 0:
                return DivState.d(list);
            case 1:
                return DivState.m(list);
            case 2:
                return DivState.State.a(list);
            case 3:
                return DivStateTemplate.g(list);
            case 4:
                return DivStateTemplate.d(list);
            case 5:
                return DivStateTemplate.b(list);
            case 6:
                return DivStateTemplate.m(list);
            case 7:
                return DivStateTemplate.r(list);
            case 8:
                return DivStateTemplate.f(list);
            case 9:
                return DivStateTemplate.x(list);
            case 10:
                return DivStateTemplate.i(list);
            case 11:
                return DivStateTemplate.s(list);
            case 12:
                return DivStateTemplate.l(list);
            case 13:
                return DivStateTemplate.o(list);
            case 14:
                return DivStateTemplate.u(list);
            case 15:
                return DivStateTemplate.k(list);
            case 16:
                return DivStateTemplate.a(list);
            case 17:
                return DivStateTemplate.v(list);
            case 18:
                return DivStateTemplate.t(list);
            case 19:
                return DivStateTemplate.StateTemplate.a(list);
            case 20:
                return DivStateTemplate.StateTemplate.b(list);
            case 21:
                return DivTabs.c(list);
            case 22:
                return DivTabs.q(list);
            case 23:
                return DivTabs.e(list);
            case 24:
                return DivTabs.j(list);
            case 25:
                return DivTabs.h(list);
            case 26:
                return DivTabs.l(list);
            case 27:
                return DivTabs.i(list);
            case 28:
                return DivTabs.g(list);
            // Any selector from 29 up, or below 0, uses DivTabsTemplate.l.
            default:
                return DivTabsTemplate.l(list);
        }
    }
}
