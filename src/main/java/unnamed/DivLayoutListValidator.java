/*
 * Implements the div parser's ListValidator by sending each isValid call to one static list check
 * on a div2 type, picked by a kind code fixed at construction. One class thus stands in for many
 * validators: each instance is bound to a single check, the list is forwarded unchanged, and the
 * check's boolean is returned as is.
 */
package unnamed;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div2.DivLinearGradient;
import com.yandex.div2.DivLinearGradientTemplate;
import com.yandex.div2.DivPager;
import com.yandex.div2.DivPagerTemplate;
import com.yandex.div2.DivPatch;
import com.yandex.div2.DivPatch$Change;
import com.yandex.div2.DivPatchTemplate;

import java.util.List;

public final class DivLayoutListValidator implements ListValidator {
    /**
     * Values 0 to 28 each pick a specific check; any other value, negative or 29 and up, uses
     * DivPatchTemplate.a.
     */
    public final int kind;

    public DivLayoutListValidator(int i) {
        this.kind = i;
    }

    @Override // com.yandex.div.internal.parser.ListValidator
    public final boolean isValid(List list) {
        // By owner: 0 is DivLinearGradient, 1 and 2 its template, 3 to 10 DivPager, 11 to 26
        // DivPagerTemplate, 27 DivPatch and 28 DivPatch$Change. For example, kind 5 calls
        // DivPager.b and kind 12 calls DivPagerTemplate.x.
        switch (this.kind) {
            case 0:
                return DivLinearGradient.a(list);
            case 1:
                return DivLinearGradientTemplate.a(list);
            case 2:
                return DivLinearGradientTemplate.c(list);
            case 3:
                return DivPager.g(list);
            case 4:
                return DivPager.j(list);
            case 5:
                return DivPager.b(list);
            case 6:
                return DivPager.l(list);
            case 7:
                return DivPager.e(list);
            case 8:
                return DivPager.a(list);
            case 9:
                return DivPager.o(list);
            case 10:
                return DivPager.k(list);
            case 11:
                return DivPagerTemplate.i(list);
            case 12:
                return DivPagerTemplate.x(list);
            case 13:
                return DivPagerTemplate.c(list);
            case 14:
                return DivPagerTemplate.f(list);
            case 15:
                return DivPagerTemplate.e(list);
            case 16:
                return DivPagerTemplate.j(list);
            case 17:
                return DivPagerTemplate.v(list);
            case 18:
                return DivPagerTemplate.h(list);
            case 19:
                return DivPagerTemplate.d(list);
            case 20:
                return DivPagerTemplate.u(list);
            case 21:
                return DivPagerTemplate.o(list);
            case 22:
                return DivPagerTemplate.b(list);
            case 23:
                return DivPagerTemplate.q(list);
            case 24:
                return DivPagerTemplate.p(list);
            case 25:
                return DivPagerTemplate.g(list);
            case 26:
                return DivPagerTemplate.t(list);
            case 27:
                return DivPatch.a(list);
            case 28:
                return DivPatch$Change.a(list);
            default:
                return DivPatchTemplate.a(list);
        }
    }
}
