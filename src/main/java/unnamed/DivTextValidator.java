/*
 * ValueValidator whose id, fixed at construction, selects one of thirty static checks on DivText,
 * its Ellipsis, Image and Range nested types, or DivTextRangeBorder. isValid casts the incoming
 * value to the type that check takes before calling it and returns the check's answer unchanged.
 */
package unnamed;

import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivText;
import com.yandex.div2.DivText$Ellipsis;
import com.yandex.div2.DivText$Image;
import com.yandex.div2.DivText$Range;
import com.yandex.div2.DivTextRangeBorder;

public final class DivTextValidator implements ValueValidator {
    /**
     * Ids 0 to 28 each have a case; any other value, including negatives, falls to
     * DivTextRangeBorder.b.
     */
    public final int validatorId;

    public DivTextValidator(int i) {
        this.validatorId = i;
    }

    @Override // com.yandex.div.internal.parser.ValueValidator
    public final boolean isValid(Object obj) {
        // The cast is chosen per id, e.g. String for 0 to 2 but Double for 3 and Long for 4; a
        // wrong type throws ClassCastException instead of returning false, and null passes through
        // to the check.
        switch (this.validatorId) {
            case 0:
                return DivText.A((String) obj);
            case 1:
                return DivText.r((String) obj);
            case 2:
                return DivText.j((String) obj);
            case 3:
                return DivText.d((Double) obj);
            case 4:
                return DivText.B((Long) obj);
            case 5:
                return DivText.o((Long) obj);
            case 6:
                return DivText.C((Long) obj);
            case 7:
                return DivText.u((String) obj);
            case 8:
                return DivText.D((Long) obj);
            case 9:
                return DivText.i((String) obj);
            case 10:
                return DivText.b((String) obj);
            case 11:
                return DivText.w((Long) obj);
            case 12:
                return DivText.f((Long) obj);
            case 13:
                // Ids 13 and 14 pass a String to DivText$Ellipsis, 15 and 16 a Long to
                // DivText$Image, and 17 to 28 go to DivText$Range, mostly with Long except 25 and
                // 26, which take String.
                return DivText$Ellipsis.b((String) obj);
            case 14:
                return DivText$Ellipsis.a((String) obj);
            case 15:
                return DivText$Image.b((Long) obj);
            case 16:
                return DivText$Image.a((Long) obj);
            case 17:
                return DivText$Range.l((Long) obj);
            case 18:
                return DivText$Range.a((Long) obj);
            case 19:
                return DivText$Range.m((Long) obj);
            case 20:
                return DivText$Range.b((Long) obj);
            case 21:
                return DivText$Range.f((Long) obj);
            case 22:
                return DivText$Range.k((Long) obj);
            case 23:
                return DivText$Range.e((Long) obj);
            case 24:
                return DivText$Range.j((Long) obj);
            case 25:
                return DivText$Range.i((String) obj);
            case 26:
                return DivText$Range.g((String) obj);
            case 27:
                return DivText$Range.c((Long) obj);
            case 28:
                return DivText$Range.d((Long) obj);
            default:
                return DivTextRangeBorder.b((Long) obj);
        }
    }
}
