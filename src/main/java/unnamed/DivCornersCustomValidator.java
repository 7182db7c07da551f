/*
 * Implements one ValueValidator whose check is picked by an integer id at construction, so a
 * single class covers thirty distinct checks. isValid casts the value to the type its id expects
 * (Long, String or Double) and returns the result of a static check on DivCornersRadius,
 * DivCurrencyInputMask, DivCustom or their template classes. The id is fixed for the object's
 * life, so each instance applies the same check on every call.
 */
package unnamed;

import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivCornersRadius;
import com.yandex.div2.DivCornersRadiusTemplate;
import com.yandex.div2.DivCurrencyInputMask;
import com.yandex.div2.DivCurrencyInputMaskTemplate;
import com.yandex.div2.DivCustom;
import com.yandex.div2.DivCustomTemplate;

public final class DivCornersCustomValidator implements ValueValidator {
    /**
     * Ids 0 through 28 map to their own case; every other value, including negatives, runs the
     * default DivCustomTemplate.q check.
     */
    public final int validatorId;

    public DivCornersCustomValidator(int i) {
        this.validatorId = i;
    }

    @Override // com.yandex.div.internal.parser.ValueValidator
    public final boolean isValid(Object obj) {
        // A value of the wrong type fails the cast with ClassCastException instead of returning
        // false; null passes the cast and reaches the check unchanged.
        switch (this.validatorId) {
            case 0:
                return DivCornersRadius.c((Long) obj);
            case 1:
                return DivCornersRadius.d((Long) obj);
            case 2:
                return DivCornersRadius.g((Long) obj);
            case 3:
                return DivCornersRadius.e((Long) obj);
            case 4:
                return DivCornersRadiusTemplate.b((Long) obj);
            case 5:
                return DivCornersRadiusTemplate.g((Long) obj);
            case 6:
                return DivCornersRadiusTemplate.f((Long) obj);
            case 7:
                return DivCornersRadiusTemplate.e((Long) obj);
            case 8:
                return DivCornersRadiusTemplate.a((Long) obj);
            case 9:
                return DivCornersRadiusTemplate.h((Long) obj);
            case 10:
                return DivCornersRadiusTemplate.c((Long) obj);
            case 11:
                return DivCornersRadiusTemplate.d((Long) obj);
            // From here to id 19 the value must be a String; the currency mask checks take no
            // numbers.
            case 12:
                return DivCurrencyInputMask.b((String) obj);
            case 13:
                return DivCurrencyInputMask.a((String) obj);
            case 14:
                return DivCurrencyInputMask.c((String) obj);
            case 15:
                return DivCurrencyInputMask.d((String) obj);
            case 16:
                return DivCurrencyInputMaskTemplate.b((String) obj);
            case 17:
                return DivCurrencyInputMaskTemplate.d((String) obj);
            case 18:
                return DivCurrencyInputMaskTemplate.c((String) obj);
            case 19:
                return DivCurrencyInputMaskTemplate.a((String) obj);
            // Ids 20 onward mix Double, Long and String, so the caller must supply the type
            // matching each id, e.g. Double for 20 and Long for 21.
            case 20:
                return DivCustom.o((Double) obj);
            case 21:
                return DivCustom.j((Long) obj);
            case 22:
                return DivCustom.l((String) obj);
            case 23:
                return DivCustom.f((String) obj);
            case 24:
                return DivCustom.g((Long) obj);
            case 25:
                return DivCustom.k((Long) obj);
            case 26:
                return DivCustom.m((Double) obj);
            case 27:
                return DivCustom.p((Long) obj);
            case 28:
                return DivCustomTemplate.v((Double) obj);
            default:
                return DivCustomTemplate.q((Double) obj);
        }
    }
}
