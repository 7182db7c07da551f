/*
 * Provides one ListValidator whose kind picks among thirty static list checks spread across three
 * classes. Kinds 0 to 14 use DivImageTemplate, kinds 15 to 21 use DivIndicator, and kinds 22 to 28
 * use DivIndicatorTemplate. Kind 29 and every value outside 0 to 28 fall to the default branch,
 * DivIndicatorTemplate.k. isValid returns whatever boolean the chosen check gives for the list, so
 * changing the kind-to-check mapping changes which rule is applied.
 */
package unnamed;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div2.DivImageTemplate;
import com.yandex.div2.DivIndicator;
import com.yandex.div2.DivIndicatorTemplate;

import java.util.List;

public final class TemplateListValidator2 implements ListValidator {
    public final int kind;

    public TemplateListValidator2(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean isValid(List list) {
        // The kind is fixed at construction, so one instance always applies the same check.
        switch (this.kind) {
            case 0:
                return DivImageTemplate.c(list);
            case 1:
                return DivImageTemplate.A(list);
            case 2:
                return DivImageTemplate.n(list);
            case 3:
                return DivImageTemplate.j(list);
            case 4:
                return DivImageTemplate.q(list);
            case 5:
                return DivImageTemplate.e(list);
            case 6:
                return DivImageTemplate.F(list);
            case 7:
                return DivImageTemplate.d(list);
            case 8:
                return DivImageTemplate.u(list);
            case 9:
                return DivImageTemplate.i(list);
            case 10:
                return DivImageTemplate.s(list);
            case 11:
                return DivImageTemplate.E(list);
            case 12:
                return DivImageTemplate.y(list);
            case 13:
                return DivImageTemplate.a(list);
            case 14:
                return DivImageTemplate.g(list);
            // From here to kind 21, checks come from DivIndicator rather than a template class.
            case 15:
                return DivIndicator.m(list);
            case 16:
                return DivIndicator.b(list);
            case 17:
                return DivIndicator.r(list);
            case 18:
                return DivIndicator.p(list);
            case 19:
                return DivIndicator.d(list);
            case 20:
                return DivIndicator.o(list);
            case 21:
                return DivIndicator.f(list);
            // From here to kind 28, checks come from DivIndicatorTemplate.
            case 22:
                return DivIndicatorTemplate.i(list);
            case 23:
                return DivIndicatorTemplate.e(list);
            case 24:
                return DivIndicatorTemplate.b(list);
            case 25:
                return DivIndicatorTemplate.h(list);
            case 26:
                return DivIndicatorTemplate.d(list);
            case 27:
                return DivIndicatorTemplate.x(list);
            case 28:
                return DivIndicatorTemplate.a(list);
            // Kind 29, a negative kind or any kind above 29 all reach this check.
            default:
                return DivIndicatorTemplate.k(list);
        }
    }
}
