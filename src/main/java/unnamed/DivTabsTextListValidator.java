/*
 * Implements ListValidator with the check selected by an id fixed at construction, forwarding the
 * whole list to a static check on DivTabsTemplate, DivText or DivText$Ellipsis and returning its
 * answer. No element is cast or inspected here, so element types and null entries are left
 * entirely to the chosen check.
 */
package unnamed;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div2.DivTabsTemplate;
import com.yandex.div2.DivText;
import com.yandex.div2.DivText$Ellipsis;

import java.util.List;

public final class DivTabsTextListValidator implements ListValidator {
    /**
     * Ids 0 to 14 go to DivTabsTemplate, 15 to 26 to DivText, 27 and 28 to DivText$Ellipsis; any
     * other value, including negatives, uses DivText$Ellipsis.e.
     */
    public final int validatorId;

    /**
     * The id is stored once and never changed, so an instance applies the same check on every
     * call.
     */
    public DivTabsTextListValidator(int i) {
        this.validatorId = i;
    }

    @Override // com.yandex.div.internal.parser.ListValidator
    public final boolean isValid(List list) {
        // Unlike the value validators there is no cast, so any List is accepted and the list
        // itself, even if null, is handed on unchanged.
        switch (this.validatorId) {
            case 0:
                return DivTabsTemplate.h(list);
            case 1:
                return DivTabsTemplate.r(list);
            case 2:
                return DivTabsTemplate.i(list);
            case 3:
                return DivTabsTemplate.y(list);
            case 4:
                return DivTabsTemplate.d(list);
            case 5:
                return DivTabsTemplate.q(list);
            case 6:
                return DivTabsTemplate.u(list);
            case 7:
                return DivTabsTemplate.m(list);
            case 8:
                return DivTabsTemplate.z(list);
            case 9:
                return DivTabsTemplate.f(list);
            case 10:
                return DivTabsTemplate.t(list);
            case 11:
                return DivTabsTemplate.v(list);
            case 12:
                return DivTabsTemplate.g(list);
            case 13:
                return DivTabsTemplate.p(list);
            case 14:
                return DivTabsTemplate.c(list);
            case 15:
                return DivText.a(list);
            case 16:
                return DivText.s(list);
            case 17:
                return DivText.n(list);
            case 18:
                return DivText.h(list);
            case 19:
                return DivText.E(list);
            case 20:
                return DivText.p(list);
            case 21:
                return DivText.c(list);
            case 22:
                return DivText.y(list);
            case 23:
                return DivText.l(list);
            case 24:
                return DivText.x(list);
            case 25:
                return DivText.z(list);
            case 26:
                return DivText.v(list);
            case 27:
                return DivText$Ellipsis.c(list);
            case 28:
                return DivText$Ellipsis.d(list);
            default:
                return DivText$Ellipsis.e(list);
        }
    }
}
