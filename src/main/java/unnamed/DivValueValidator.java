/*
 * Wraps single-value checks as ValueValidator objects: the selector given to the constructor picks
 * one static check, and isValid() casts the incoming value to the Long, Double or String type that
 * check expects and returns its verdict. Cases 0 to 11 go to the gif image classes and 12 onward
 * to the grid classes. The caller must pass a value of the matching type, since a mismatched value
 * raises ClassCastException before the check runs.
 */
package unnamed;

import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivGifImage;
import com.yandex.div2.DivGifImageTemplate;
import com.yandex.div2.DivGrid;
import com.yandex.div2.DivGridTemplate;

public final class DivValueValidator implements ValueValidator {
    /**
     * Fixed selector; for example kind 5 casts the value to Double and calls
     * DivGifImageTemplate.u.
     */
    public final int kind;

    public DivValueValidator(int i) {
        this.kind = i;
    }

    @Override // com.yandex.div.internal.parser.ValueValidator
    public final boolean isValid(Object obj) {
        // A null value passes any of these casts, so how null is treated is left to the called
        // check.
        switch (this.kind) {
            case 0:
                return DivGifImage.l((Long) obj);
            case 1:
                return DivGifImage.a((Long) obj);
            case 2:
                return DivGifImageTemplate.y((String) obj);
            case 3:
                return DivGifImageTemplate.d((Long) obj);
            case 4:
                return DivGifImageTemplate.l((Long) obj);
            case 5:
                return DivGifImageTemplate.u((Double) obj);
            case 6:
                return DivGifImageTemplate.k((Double) obj);
            case 7:
                return DivGifImageTemplate.B((Long) obj);
            case 8:
                return DivGifImageTemplate.b((Long) obj);
            case 9:
                return DivGifImageTemplate.w((String) obj);
            case 10:
                return DivGifImageTemplate.j((String) obj);
            case 11:
                return DivGifImageTemplate.e((String) obj);
            case 12:
                return DivGrid.r((Double) obj);
            case 13:
                return DivGrid.a((Double) obj);
            case 14:
                return DivGrid.n((Long) obj);
            case 15:
                return DivGrid.e((Long) obj);
            case 16:
                return DivGrid.o((Long) obj);
            case 17:
                return DivGrid.j((Long) obj);
            case 18:
                return DivGrid.k((String) obj);
            case 19:
                return DivGrid.i((String) obj);
            case 20:
                return DivGrid.d((Long) obj);
            case 21:
                return DivGrid.m((Long) obj);
            case 22:
                return DivGridTemplate.s((Long) obj);
            case 23:
                return DivGridTemplate.F((Long) obj);
            case 24:
                return DivGridTemplate.b((Double) obj);
            case 25:
                return DivGridTemplate.a((Double) obj);
            case 26:
                return DivGridTemplate.i((Long) obj);
            case 27:
                return DivGridTemplate.c((Long) obj);
            case 28:
                return DivGridTemplate.e((Long) obj);
            // Selectors 29 and above, and negative ones, treat the value as a Long for
            // DivGridTemplate.n.
            default:
                return DivGridTemplate.n((Long) obj);
        }
    }
}
