/*
 * Serves as both a value validator and a preloader callback. As a validator, it wraps one of
 * twenty-nine static checks on the percentage size, phone mask, select and scale transition
 * classes, chosen by kind, and first casts the input to Double, String or Long. As a callback,
 * finish passes its flag to DivPreloader.a whatever the kind is.
 */
package unnamed;

import com.yandex.div.core.DivPreloader;
import com.yandex.div.core.DivPreloader$Callback;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivPercentageSize;
import com.yandex.div2.DivPercentageSizeTemplate;
import com.yandex.div2.DivPhoneInputMask;
import com.yandex.div2.DivPhoneInputMaskTemplate;
import com.yandex.div2.DivScaleTransition;
import com.yandex.div2.DivScaleTransitionTemplate;
import com.yandex.div2.DivSelect;

public final class DivSizeMaskValidator implements ValueValidator, DivPreloader$Callback {
    // Selects which validator isValid delegates to.
    public final int kind;

    public DivSizeMaskValidator(int i) {
        this.kind = i;
    }

    @Override
    public void finish(boolean z) {
        DivPreloader.a(z);
    }

    @Override
    public boolean isValid(Object obj) {
        // The default label sits before case 9, but Java matches labels by value, not by position.
        // Kinds 9 to 28 still reach their own cases, while kind 8 and any value outside 0 to 28
        // land on default. The casts change with the kind: kind 10 casts to Long for
        // DivScaleTransition.e, while kind 11 casts to Double for DivScaleTransition.b.
        switch (this.kind) {
            case 0:
                return DivPercentageSize.a((Double) obj);
            case 1:
                return DivPercentageSize.b((Double) obj);
            case 2:
                return DivPercentageSizeTemplate.b((Double) obj);
            case 3:
                return DivPercentageSizeTemplate.a((Double) obj);
            case 4:
                return DivPhoneInputMask.a((String) obj);
            case 5:
                return DivPhoneInputMask.b((String) obj);
            case 6:
                return DivPhoneInputMaskTemplate.a((String) obj);
            case 7:
                return DivPhoneInputMaskTemplate.b((String) obj);
            // Reached for kind 8 and for unlisted kinds such as 29 or -1. The value must be a
            // Double here, so passing a Long throws ClassCastException.
            default:
                return DivSelect.h((Double) obj);
            case 9:
                return DivScaleTransition.j((Long) obj);
            case 10:
                return DivScaleTransition.e((Long) obj);
            case 11:
                return DivScaleTransition.b((Double) obj);
            case 12:
                return DivScaleTransition.g((Double) obj);
            case 13:
                return DivScaleTransition.f((Double) obj);
            case 14:
                return DivScaleTransition.c((Double) obj);
            case 15:
                return DivScaleTransition.d((Double) obj);
            case 16:
                return DivScaleTransition.i((Double) obj);
            case 17:
                return DivScaleTransition.a((Long) obj);
            case 18:
                return DivScaleTransition.h((Long) obj);
            case 19:
                return DivScaleTransitionTemplate.f((Long) obj);
            case 20:
                return DivScaleTransitionTemplate.j((Long) obj);
            case 21:
                return DivScaleTransitionTemplate.e((Double) obj);
            case 22:
                return DivScaleTransitionTemplate.c((Double) obj);
            case 23:
                return DivScaleTransitionTemplate.h((Double) obj);
            case 24:
                return DivScaleTransitionTemplate.a((Double) obj);
            case 25:
                return DivScaleTransitionTemplate.b((Double) obj);
            case 26:
                return DivScaleTransitionTemplate.d((Double) obj);
            case 27:
                return DivScaleTransitionTemplate.g((Long) obj);
            case 28:
                return DivScaleTransitionTemplate.i((Long) obj);
        }
    }
}
