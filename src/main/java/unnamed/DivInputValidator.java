/*
 * Wraps thirty static single-value checks from DivInput and DivInputTemplate behind one
 * ValueValidator. The mode set in the constructor decides which check runs and also what type the
 * value is cast to: String, Long or Double. The caller must therefore pair each mode with values
 * of the matching type.
 */
package unnamed;

import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivInput;
import com.yandex.div2.DivInputTemplate;

// Delegates value validation to the validator selected by mode.
public final class DivInputValidator implements ValueValidator {
    /**
     * Values 0 to 10 reach DivInput, while 11 to 28 and any other value reach DivInputTemplate.
     */
    private final int mode;

    public DivInputValidator(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean isValid(Object value) {
        // A value of the wrong boxed type throws ClassCastException instead of returning false.
        // For example, mode 2 expects a Long, so passing an Integer 5 fails even though the number
        // would fit.
        switch (this.mode) {
        case 0:
            return DivInput.u((String) value);
        case 1:
            return DivInput.w((String) value);
        case 2:
            return DivInput.h((Long) value);
        case 3:
            return DivInput.r((String) value);
        case 4:
            return DivInput.o((String) value);
        case 5:
            return DivInput.c((String) value);
        case 6:
            return DivInput.i((String) value);
        case 7:
            return DivInput.y((Long) value);
        case 8:
            return DivInput.v((Long) value);
        case 9:
            return DivInput.l((Long) value);
        case 10:
            return DivInput.n((Long) value);
        case 11:
            return DivInputTemplate.D((Double) value);
        case 12:
            return DivInputTemplate.t((Long) value);
        case 13:
            return DivInputTemplate.J((Double) value);
        case 14:
            return DivInputTemplate.r((Long) value);
        case 15:
            return DivInputTemplate.G((Long) value);
        case 16:
            return DivInputTemplate.z((Long) value);
        case 17:
            return DivInputTemplate.v((Long) value);
        case 18:
            return DivInputTemplate.B((String) value);
        case 19:
            return DivInputTemplate.x((String) value);
        case 20:
            return DivInputTemplate.u((String) value);
        case 21:
            return DivInputTemplate.f((String) value);
        case 22:
            return DivInputTemplate.I((Long) value);
        case 23:
            return DivInputTemplate.q((Long) value);
        case 24:
            return DivInputTemplate.m((Long) value);
        case 25:
            return DivInputTemplate.H((Long) value);
        case 26:
            return DivInputTemplate.p((String) value);
        case 27:
            return DivInputTemplate.j((String) value);
        case 28:
            return DivInputTemplate.i((String) value);
        // Any mode outside 0 to 28, such as 29 or -1, lands here and casts the value to String.
        default:
            return DivInputTemplate.n((String) value);
        }
    }
}
