/*
 * A single ValueValidator whose check is fixed at construction by an integer selector. isValid
 * casts the value and forwards it to one static check on a div2 model or template class, and
 * returns that check's answer unchanged. Selectors 0 to 5 expect a Long and every later selector
 * expects a String. Since type is final and nothing else is stored, an instance always runs the
 * same check and can be reused.
 */
package unnamed;

import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivAbsoluteEdgeInsetsTemplate;
import com.yandex.div2.DivAccessibility;
import com.yandex.div2.DivAccessibilityTemplate;
import com.yandex.div2.DivAction;
import com.yandex.div2.DivAction$MenuItem;
import com.yandex.div2.DivActionArrayInsertValue;
import com.yandex.div2.DivActionArrayInsertValueTemplate;
import com.yandex.div2.DivActionArrayRemoveValue;
import com.yandex.div2.DivActionArrayRemoveValueTemplate;

public final class DivDefaultValidator implements ValueValidator {

    /**
     * This is the only thing that decides which check runs. Renumbering the cases silently changes
     * behaviour for every caller that builds the validator with a given number.
     */
    public final int type;

    public DivDefaultValidator(int type) {
        this.type = type;
    }

    @Override // com.yandex.div.internal.parser.ValueValidator
    public final boolean isValid(Object obj) {
        // The cast happens before the check. A value of the wrong boxed type therefore throws
        // ClassCastException instead of returning false; for example, selector 3 given a String
        // fails at the cast.
        switch (this.type) {
            case 0:
                return DivAbsoluteEdgeInsetsTemplate.b((Long) obj);
            case 1:
                return DivAbsoluteEdgeInsetsTemplate.g((Long) obj);
            case 2:
                return DivAbsoluteEdgeInsetsTemplate.c((Long) obj);
            case 3:
                return DivAbsoluteEdgeInsetsTemplate.d((Long) obj);
            case 4:
                return DivAbsoluteEdgeInsetsTemplate.h((Long) obj);
            case 5:
                return DivAbsoluteEdgeInsetsTemplate.f((Long) obj);
            case 6:
                // From selector 6 onward the value must be a String; only 0 to 5 take a Long.
                return DivAccessibility.b((String) obj);
            case 7:
                return DivAccessibility.a((String) obj);
            case 8:
                return DivAccessibility.c((String) obj);
            case 9:
                return DivAccessibility.d((String) obj);
            case 10:
                return DivAccessibility.e((String) obj);
            case 11:
                return DivAccessibility.f((String) obj);
            case 12:
                return DivAccessibilityTemplate.e((String) obj);
            case 13:
                return DivAccessibilityTemplate.b((String) obj);
            case 14:
                return DivAccessibilityTemplate.d((String) obj);
            case 15:
                return DivAccessibilityTemplate.c((String) obj);
            case 16:
                return DivAccessibilityTemplate.f((String) obj);
            case 17:
                return DivAccessibilityTemplate.a((String) obj);
            case 18:
                return DivAction.b((String) obj);
            case 19:
                return DivAction.a((String) obj);
            case 20:
                return DivAction$MenuItem.b((String) obj);
            case 21:
                return DivAction$MenuItem.c((String) obj);
            case 22:
                return DivActionArrayInsertValue.b((String) obj);
            case 23:
                return DivActionArrayInsertValue.a((String) obj);
            case 24:
                return DivActionArrayInsertValueTemplate.a((String) obj);
            case 25:
                return DivActionArrayInsertValueTemplate.b((String) obj);
            case 26:
                return DivActionArrayRemoveValue.b((String) obj);
            case 27:
                return DivActionArrayRemoveValue.a((String) obj);
            case 28:
                return DivActionArrayRemoveValueTemplate.b((String) obj);
            // This branch is reached by 29 and also by any unlisted selector, including negative
            // ones and anything above 29.
            default:
                return DivActionArrayRemoveValueTemplate.a((String) obj);
        }
    }
}
