/*
 * A list validator bound at construction to one of thirty static checks on the patch, radial
 * gradient and select classes. isValid returns the chosen check's result for the list. Many
 * instances can share this one class while each performs a single check.
 */
package unnamed;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div2.DivPatchTemplate;
import com.yandex.div2.DivPatchTemplate$ChangeTemplate;
import com.yandex.div2.DivRadialGradient;
import com.yandex.div2.DivRadialGradientTemplate;
import com.yandex.div2.DivSelect;
import com.yandex.div2.DivSelectTemplate;

import java.util.List;

public final class DivPatchSelectListValidator implements ListValidator {
    // Selects which validator isValid delegates to.
    public final int kind;

    /**
     * The value is not checked here, so any kind outside 0 to 28 falls to the default branch
     * instead of failing.
     */
    public DivPatchSelectListValidator(int i) {
        this.kind = i;
    }

    @Override
    public final boolean isValid(List list) {
        // Cases 0 to 2 go to the patch template checks, 3 to 5 to the radial gradient ones, 6 to
        // 13 to DivSelect, and 14 onward to DivSelectTemplate. For example, kind 16 calls
        // DivSelectTemplate.B.
        switch (this.kind) {
            case 0:
                return DivPatchTemplate.b(list);
            case 1:
                return DivPatchTemplate$ChangeTemplate.a(list);
            case 2:
                return DivPatchTemplate$ChangeTemplate.b(list);
            case 3:
                return DivRadialGradient.a(list);
            case 4:
                return DivRadialGradientTemplate.b(list);
            case 5:
                return DivRadialGradientTemplate.a(list);
            case 6:
                return DivSelect.n(list);
            case 7:
                return DivSelect.i(list);
            case 8:
                return DivSelect.v(list);
            case 9:
                return DivSelect.r(list);
            case 10:
                return DivSelect.e(list);
            case 11:
                return DivSelect.q(list);
            case 12:
                return DivSelect.f(list);
            case 13:
                return DivSelect.p(list);
            case 14:
                return DivSelectTemplate.z(list);
            case 15:
                return DivSelectTemplate.c(list);
            case 16:
                return DivSelectTemplate.B(list);
            case 17:
                return DivSelectTemplate.t(list);
            case 18:
                return DivSelectTemplate.g(list);
            case 19:
                return DivSelectTemplate.m(list);
            case 20:
                return DivSelectTemplate.w(list);
            case 21:
                return DivSelectTemplate.f(list);
            case 22:
                return DivSelectTemplate.u(list);
            case 23:
                return DivSelectTemplate.r(list);
            case 24:
                return DivSelectTemplate.A(list);
            case 25:
                return DivSelectTemplate.F(list);
            case 26:
                return DivSelectTemplate.G(list);
            case 27:
                return DivSelectTemplate.j(list);
            case 28:
                return DivSelectTemplate.v(list);
            // Catches kind 29 and every other unlisted value, negatives included, so
            // DivSelectTemplate.k is the check for any out-of-range kind.
            default:
                return DivSelectTemplate.k(list);
        }
    }
}
