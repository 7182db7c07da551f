/*
 * Implements the div parser's ValueValidator for single values by sending each isValid call to one
 * static check on a text range border or text template class. The kind code given at construction
 * decides which check runs and what type the incoming value is cast to before the call.
 */
package unnamed;

import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivTextRangeBorder;
import com.yandex.div2.DivTextRangeBorderTemplate;
import com.yandex.div2.DivTextTemplate;
import com.yandex.div2.DivTextTemplate$EllipsisTemplate;
import com.yandex.div2.DivTextTemplate$ImageTemplate;
import com.yandex.div2.DivTextTemplate$RangeTemplate;

public final class DivValueValidator2 implements ValueValidator {
    /**
     * Values 0 to 28 each pick one check; any other value falls to
     * DivTextTemplate$RangeTemplate.h, which takes a Long.
     */
    public final int kind;

    public DivValueValidator2(int i) {
        this.kind = i;
    }

    @Override
    public final boolean isValid(Object obj) {
        // The input must match the kind: String for 3, 13, 14, 18, 19, 22, 23 and 24; Double for
        // 10 and 15; Long for the rest. For example, an Integer passed to kind 0 throws
        // ClassCastException, while null passes the cast and reaches the check.
        switch (this.kind) {
            // By owner: 0 is DivTextRangeBorder, 1 and 2 its template, 3 to 22 DivTextTemplate, 23
            // and 24 the ellipsis template, 25 and 26 the image template, and 27 and 28 the range
            // template.
            case 0:
                return DivTextRangeBorder.a((Long) obj);
            case 1:
                return DivTextRangeBorderTemplate.a((Long) obj);
            case 2:
                return DivTextRangeBorderTemplate.b((Long) obj);
            case 3:
                return DivTextTemplate.B((String) obj);
            case 4:
                return DivTextTemplate.c((Long) obj);
            case 5:
                return DivTextTemplate.D((Long) obj);
            case 6:
                return DivTextTemplate.k((Long) obj);
            case 7:
                return DivTextTemplate.J((Long) obj);
            case 8:
                return DivTextTemplate.s((Long) obj);
            case 9:
                return DivTextTemplate.t((Long) obj);
            case 10:
                return DivTextTemplate.I((Double) obj);
            case 11:
                return DivTextTemplate.e((Long) obj);
            case 12:
                return DivTextTemplate.v((Long) obj);
            case 13:
                return DivTextTemplate.P((String) obj);
            case 14:
                return DivTextTemplate.b((String) obj);
            case 15:
                return DivTextTemplate.n((Double) obj);
            case 16:
                return DivTextTemplate.q((Long) obj);
            case 17:
                return DivTextTemplate.w((Long) obj);
            case 18:
                return DivTextTemplate.i((String) obj);
            case 19:
                return DivTextTemplate.h((String) obj);
            case 20:
                return DivTextTemplate.M((Long) obj);
            case 21:
                return DivTextTemplate.l((Long) obj);
            case 22:
                return DivTextTemplate.K((String) obj);
            case 23:
                return DivTextTemplate$EllipsisTemplate.a((String) obj);
            case 24:
                return DivTextTemplate$EllipsisTemplate.h((String) obj);
            case 25:
                return DivTextTemplate$ImageTemplate.b((Long) obj);
            case 26:
                return DivTextTemplate$ImageTemplate.a((Long) obj);
            case 27:
                return DivTextTemplate$RangeTemplate.e((Long) obj);
            case 28:
                return DivTextTemplate$RangeTemplate.l((Long) obj);
            default:
                return DivTextTemplate$RangeTemplate.h((Long) obj);
        }
    }
}
