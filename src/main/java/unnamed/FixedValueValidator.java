/*
 * Implements ValueValidator for thirty checks in one class. The constructor fixes a kind, and each
 * isValid call casts the field to the type that kind's check takes and returns that check's
 * verdict. Kinds 0-1 take a Double, 2-9 and 26 onward a Long, and 10-25 a String. A field of
 * another type throws ClassCastException rather than returning false. The checks come from the
 * fade transition, fixed count, fixed-length input mask, pattern element and fixed size classes.
 */
package unnamed;

import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivFadeTransitionTemplate;
import com.yandex.div2.DivFixedCount;
import com.yandex.div2.DivFixedCountTemplate;
import com.yandex.div2.DivFixedLengthInputMask;
import com.yandex.div2.DivFixedLengthInputMask$PatternElement;
import com.yandex.div2.DivFixedLengthInputMaskTemplate;
import com.yandex.div2.DivFixedLengthInputMaskTemplate$PatternElementTemplate;
import com.yandex.div2.DivFixedSize;
import com.yandex.div2.DivFixedSizeTemplate;

public final class FixedValueValidator implements ValueValidator {
    /**
     * Chooses the check; it is final, so one instance applies the same rule for its whole life.
     */
    public final int kind;
    public FixedValueValidator(final int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean isValid(final Object field) {
        // Each case calls exactly one static method. Any kind above 28 or below 0 reaches
        // DivFixedSizeTemplate.b, so an out-of-range kind still validates a Long instead of
        // failing.
        switch (this.kind) {
            case 0:
                // Casting null succeeds, so a null field reaches the check as null.
                return DivFadeTransitionTemplate.c((Double)field);
            case 1:
                return DivFadeTransitionTemplate.b((Double)field);
            case 2:
                return DivFadeTransitionTemplate.a((Long)field);
            case 3:
                return DivFadeTransitionTemplate.f((Long)field);
            case 4:
                return DivFadeTransitionTemplate.d((Long)field);
            case 5:
                return DivFadeTransitionTemplate.e((Long)field);
            case 6:
                // Kinds 6-9 take a Long, split between the fixed-count model class (6-7) and its
                // template (8-9).
                return DivFixedCount.b((Long)field);
            case 7:
                return DivFixedCount.a((Long)field);
            case 8:
                return DivFixedCountTemplate.a((Long)field);
            case 9:
                return DivFixedCountTemplate.b((Long)field);
            case 10:
                // Kinds 10 through 25 cast to String and cover the input mask and its pattern
                // elements, in both model and template form.
                return DivFixedLengthInputMask.e((String)field);
            case 11:
                return DivFixedLengthInputMask.a((String)field);
            case 12:
                return DivFixedLengthInputMask.d((String)field);
            case 13:
                return DivFixedLengthInputMask.c((String)field);
            case 14:
                return DivFixedLengthInputMask$PatternElement.a((String)field);
            case 15:
                return DivFixedLengthInputMask$PatternElement.b((String)field);
            case 16:
                return DivFixedLengthInputMask$PatternElement.d((String)field);
            case 17:
                return DivFixedLengthInputMask$PatternElement.c((String)field);
            case 18:
                return DivFixedLengthInputMaskTemplate.a((String)field);
            case 19:
                return DivFixedLengthInputMaskTemplate.e((String)field);
            case 20:
                return DivFixedLengthInputMaskTemplate.f((String)field);
            case 21:
                return DivFixedLengthInputMaskTemplate.c((String)field);
            case 22:
                return DivFixedLengthInputMaskTemplate$PatternElementTemplate.a((String)field);
            case 23:
                return DivFixedLengthInputMaskTemplate$PatternElementTemplate.b((String)field);
            case 24:
                return DivFixedLengthInputMaskTemplate$PatternElementTemplate.c((String)field);
            case 25:
                return DivFixedLengthInputMaskTemplate$PatternElementTemplate.d((String)field);
            case 26:
                // From kind 26 onward the field is a Long again.
                return DivFixedSize.a((Long)field);
            case 27:
                return DivFixedSize.b((Long)field);
            case 28:
                return DivFixedSizeTemplate.a((Long)field);
            default:
                return DivFixedSizeTemplate.b((Long)field);
        }
    }
}
