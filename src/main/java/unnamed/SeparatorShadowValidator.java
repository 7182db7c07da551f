/*
 * Implements ValueValidator for select, separator, shadow and slide-transition values. The
 * constructor fixes a kind, and isValid casts the field to that kind's type (String, Long or
 * Double) and returns one static check's result. A field of the wrong type throws
 * ClassCastException instead of yielding false.
 */
package unnamed;

import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivSelectTemplate;
import com.yandex.div2.DivSeparator;
import com.yandex.div2.DivSeparatorTemplate;
import com.yandex.div2.DivShadow;
import com.yandex.div2.DivShadowTemplate;
import com.yandex.div2.DivSlideTransition;

public final class SeparatorShadowValidator implements ValueValidator {
    public final int kind;
    public SeparatorShadowValidator(final int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean isValid(final Object field) {
        // Groups: 0-4 DivSelectTemplate, 5-12 DivSeparator, 13-20 DivSeparatorTemplate, 21-24
        // DivShadow, 25-28 DivShadowTemplate, and any other kind DivSlideTransition.c.
        switch (this.kind) {
            case 0:
                return DivSelectTemplate.h((String)field);
            case 1:
                return DivSelectTemplate.s((String)field);
            case 2:
                return DivSelectTemplate.a((String)field);
            case 3:
                return DivSelectTemplate.H((String)field);
            case 4:
                // Kind 4 is the only select check that takes a Long; kinds 0-3 take a String.
                return DivSelectTemplate.D((Long)field);
            case 5:
                // Within the separator model group, types mix: 5 and 12 take a Double, 6, 7, 10
                // and 11 a Long, and 8-9 a String.
                return DivSeparator.i((Double)field);
            case 6:
                return DivSeparator.h((Long)field);
            case 7:
                return DivSeparator.m((Long)field);
            case 8:
                return DivSeparator.g((String)field);
            case 9:
                return DivSeparator.o((String)field);
            case 10:
                return DivSeparator.j((Long)field);
            case 11:
                return DivSeparator.r((Long)field);
            case 12:
                return DivSeparator.l((Double)field);
            case 13:
                return DivSeparatorTemplate.w((Long)field);
            case 14:
                return DivSeparatorTemplate.p((Double)field);
            case 15:
                return DivSeparatorTemplate.B((Double)field);
            case 16:
                return DivSeparatorTemplate.o((Long)field);
            case 17:
                return DivSeparatorTemplate.b((Long)field);
            case 18:
                return DivSeparatorTemplate.m((String)field);
            case 19:
                return DivSeparatorTemplate.l((String)field);
            case 20:
                return DivSeparatorTemplate.e((Long)field);
            case 21:
                // The shadow checks take a Double for 21, 22, 25 and 26, and a Long for the rest.
                return DivShadow.a((Double)field);
            case 22:
                return DivShadow.b((Double)field);
            case 23:
                return DivShadow.c((Long)field);
            case 24:
                return DivShadow.d((Long)field);
            case 25:
                return DivShadowTemplate.c((Double)field);
            case 26:
                return DivShadowTemplate.b((Double)field);
            case 27:
                return DivShadowTemplate.d((Long)field);
            case 28:
                return DivShadowTemplate.a((Long)field);
            default:
                // Out-of-range kinds, negative ones included, land here and need a Long field.
                return DivSlideTransition.c((Long)field);
        }
    }
}
