/*
 * Implements ListValidator for text-related div2 lists by forwarding each isValid call to one
 * static check, chosen by the kind code stored at construction. The list passes through unchanged
 * and the check's answer is returned directly, so one class backs many distinct list rules.
 */
package unnamed;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div2.DivText$Range;
import com.yandex.div2.DivTextTemplate;
import com.yandex.div2.DivTextTemplate$EllipsisTemplate;

import java.util.List;

public final class TextListValidator implements ListValidator {
    /**
     * Values 0 to 28 each pick one check; any other value, including negatives, uses
     * DivTextTemplate$EllipsisTemplate.d.
     */
    public final int kind;

    public TextListValidator(int i) {
        // Storing the code is the only setup, so no check runs until isValid.
        this.kind = i;
    }

    @Override
    public final boolean isValid(List list) {
        // By owner: 0 is DivText$Range, 1 to 24 DivTextTemplate, and 25 to 28 the ellipsis
        // template. For example, kind 3 calls DivTextTemplate.o and kind 26 calls
        // DivTextTemplate$EllipsisTemplate.f.
        switch (this.kind) {
            case 0:
                return DivText$Range.h(list);
            case 1:
                return DivTextTemplate.d(list);
            case 2:
                return DivTextTemplate.u(list);
            case 3:
                return DivTextTemplate.o(list);
            case 4:
                return DivTextTemplate.C(list);
            case 5:
                return DivTextTemplate.z(list);
            case 6:
                return DivTextTemplate.m(list);
            case 7:
                return DivTextTemplate.x(list);
            case 8:
                return DivTextTemplate.A(list);
            case 9:
                return DivTextTemplate.N(list);
            case 10:
                return DivTextTemplate.L(list);
            case 11:
                return DivTextTemplate.G(list);
            case 12:
                return DivTextTemplate.F(list);
            case 13:
                return DivTextTemplate.a(list);
            case 14:
                return DivTextTemplate.E(list);
            case 15:
                return DivTextTemplate.p(list);
            case 16:
                return DivTextTemplate.j(list);
            case 17:
                return DivTextTemplate.H(list);
            case 18:
                return DivTextTemplate.g(list);
            case 19:
                return DivTextTemplate.f(list);
            case 20:
                return DivTextTemplate.O(list);
            case 21:
                return DivTextTemplate.r(list);
            case 22:
                return DivTextTemplate.y(list);
            case 23:
                return DivTextTemplate.Q(list);
            case 24:
                return DivTextTemplate.R(list);
            case 25:
                return DivTextTemplate$EllipsisTemplate.b(list);
            case 26:
                return DivTextTemplate$EllipsisTemplate.f(list);
            case 27:
                return DivTextTemplate$EllipsisTemplate.c(list);
            case 28:
                return DivTextTemplate$EllipsisTemplate.e(list);
            default:
                return DivTextTemplate$EllipsisTemplate.d(list);
        }
    }
}
