/*
 * Adapts one ListValidator to thirty static list checks spread over DivContainerTemplate,
 * DivCustom and DivCustomTemplate. The integer given to the constructor picks the check once. Each
 * isValid call then forwards the list unchanged and returns that check's answer, so one class
 * stands in for many validator instances.
 */
package unnamed;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div2.DivContainerTemplate;
import com.yandex.div2.DivCustom;
import com.yandex.div2.DivCustomTemplate;

import java.util.List;

// Delegates list validation to the validator selected by mode.
public final class ContainerListValidator implements ListValidator {
    /**
     * Chooses the target check: 0 to 17 go to DivContainerTemplate, 18 to 25 go to DivCustom, and
     * 26 to 28 plus every other value go to DivCustomTemplate.
     */
    private final int mode;

    public ContainerListValidator(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean isValid(List list) {
        // Mode is not range-checked, so values outside 0 to 28, negatives included, fall to the
        // default branch.
        switch (this.mode) {
        case 0:
            return DivContainerTemplate.g(list);
        case 1:
            return DivContainerTemplate.v(list);
        case 2:
            return DivContainerTemplate.f(list);
        case 3:
            return DivContainerTemplate.p(list);
        case 4:
            return DivContainerTemplate.q(list);
        case 5:
            return DivContainerTemplate.h(list);
        case 6:
            return DivContainerTemplate.a(list);
        case 7:
            return DivContainerTemplate.b(list);
        case 8:
            return DivContainerTemplate.A(list);
        case 9:
            return DivContainerTemplate.x(list);
        case 10:
            return DivContainerTemplate.k(list);
        case 11:
            return DivContainerTemplate.r(list);
        case 12:
            return DivContainerTemplate.y(list);
        case 13:
            return DivContainerTemplate.e(list);
        case 14:
            return DivContainerTemplate.j(list);
        case 15:
            return DivContainerTemplate.w(list);
        case 16:
            return DivContainerTemplate.u(list);
        case 17:
            return DivContainerTemplate.m(list);
        case 18:
            return DivCustom.a(list);
        case 19:
            return DivCustom.b(list);
        case 20:
            return DivCustom.c(list);
        case 21:
            return DivCustom.d(list);
        case 22:
            return DivCustom.e(list);
        case 23:
            return DivCustom.n(list);
        case 24:
            return DivCustom.i(list);
        case 25:
            return DivCustom.h(list);
        case 26:
            return DivCustomTemplate.r(list);
        case 27:
            return DivCustomTemplate.f(list);
        case 28:
            return DivCustomTemplate.s(list);
        // For example, mode 29, mode -1 and mode 100 all end here.
        default:
            return DivCustomTemplate.a(list);
        }
    }
}
