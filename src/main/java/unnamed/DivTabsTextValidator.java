/*
 * Wraps thirty static value checks behind one ValueValidator, drawn from DivTabsTemplate, its
 * ItemTemplate and TabTitleStyleTemplate nested types, and DivText. The constructor's mode fixes
 * which check runs and the boxed type (Long, Double or String) the value is cast to before the
 * call.
 */
package unnamed;

import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivTabsTemplate;
import com.yandex.div2.DivTabsTemplate$ItemTemplate;
import com.yandex.div2.DivTabsTemplate$TabTitleStyleTemplate;
import com.yandex.div2.DivText;

// Delegates value validation to the validator selected by mode.
public final class DivTabsTextValidator implements ValueValidator {
    /**
     * Ranges: 0 to 8 go to DivTabsTemplate, 9 and 10 to ItemTemplate, 11 to 22 to
     * TabTitleStyleTemplate, and 23 to 28 plus every other value to DivText.
     */
    private final int mode;

    public DivTabsTextValidator(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean isValid(Object value) {
        // The cast happens before the check runs, so a mismatched type, such as a String under
        // mode 0, throws ClassCastException rather than returning false.
        switch (this.mode) {
        case 0:
            return DivTabsTemplate.n((Long) value);
        case 1:
            return DivTabsTemplate.o((Double) value);
        case 2:
            return DivTabsTemplate.b((String) value);
        case 3:
            return DivTabsTemplate.e((Long) value);
        case 4:
            return DivTabsTemplate.w((Long) value);
        case 5:
            return DivTabsTemplate.x((String) value);
        case 6:
            return DivTabsTemplate.k((Long) value);
        case 7:
            return DivTabsTemplate.a((Long) value);
        case 8:
            return DivTabsTemplate.j((Long) value);
        // Modes 9 and 10 cast to String, as do 2, 5, 19 and 20; modes 1 and 24 cast to Double; all
        // others cast to Long.
        case 9:
            return DivTabsTemplate$ItemTemplate.a((String) value);
        case 10:
            return DivTabsTemplate$ItemTemplate.b((String) value);
        case 11:
            return DivTabsTemplate$TabTitleStyleTemplate.i((Long) value);
        case 12:
            return DivTabsTemplate$TabTitleStyleTemplate.j((Long) value);
        case 13:
            return DivTabsTemplate$TabTitleStyleTemplate.b((Long) value);
        case 14:
            return DivTabsTemplate$TabTitleStyleTemplate.e((Long) value);
        case 15:
            return DivTabsTemplate$TabTitleStyleTemplate.h((Long) value);
        case 16:
            return DivTabsTemplate$TabTitleStyleTemplate.a((Long) value);
        case 17:
            return DivTabsTemplate$TabTitleStyleTemplate.l((Long) value);
        case 18:
            return DivTabsTemplate$TabTitleStyleTemplate.f((Long) value);
        case 19:
            return DivTabsTemplate$TabTitleStyleTemplate.g((String) value);
        case 20:
            return DivTabsTemplate$TabTitleStyleTemplate.c((String) value);
        case 21:
            return DivTabsTemplate$TabTitleStyleTemplate.d((Long) value);
        case 22:
            return DivTabsTemplate$TabTitleStyleTemplate.k((Long) value);
        case 23:
            return DivText.k((Long) value);
        case 24:
            return DivText.t((Double) value);
        case 25:
            return DivText.g((Long) value);
        case 26:
            return DivText.m((Long) value);
        case 27:
            return DivText.F((Long) value);
        case 28:
            return DivText.q((Long) value);
        // Every mode outside 0 to 28 ends here and expects a Long.
        default:
            return DivText.e((Long) value);
        }
    }
}
