/*
 * A value validator tied to one of thirty static checks on the custom template, data, disappear
 * action and edge insets classes, picked by the integer passed at construction. isValid casts the
 * object to the Long or String that the check takes and returns its answer.
 */
package unnamed;

import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivCustomTemplate;
import com.yandex.div2.DivData;
import com.yandex.div2.DivDataTemplate;
import com.yandex.div2.DivDisappearAction;
import com.yandex.div2.DivDisappearActionTemplate;
import com.yandex.div2.DivEdgeInsets;

public final class IntValueValidator implements ValueValidator {
    // Selects which validator isValid delegates to.
    public final int kind;

    /**
     * kind is stored unchecked, and any value not in 0 to 28 uses the default case.
     */
    public IntValueValidator(int i) {
        this.kind = i;
    }

    @Override
    public final boolean isValid(Object obj) {
        // Kinds 0 to 5 go to DivCustomTemplate, 6 and 7 to DivData, 8 and 9 to DivDataTemplate, 10
        // to 17 to DivDisappearAction, 18 to 25 to DivDisappearActionTemplate, and 26 onward to
        // DivEdgeInsets. For example, kind 12 casts to String for DivDisappearAction.e, while kind
        // 11 casts to Long. The wrong type throws ClassCastException, and null reaches the check
        // unchanged.
        switch (this.kind) {
            case 0:
                return DivCustomTemplate.u((Long) obj);
            case 1:
                return DivCustomTemplate.t((Long) obj);
            case 2:
                return DivCustomTemplate.b((String) obj);
            case 3:
                return DivCustomTemplate.c((String) obj);
            case 4:
                return DivCustomTemplate.l((Long) obj);
            case 5:
                return DivCustomTemplate.p((Long) obj);
            case 6:
                return DivData.e((String) obj);
            case 7:
                return DivData.a((String) obj);
            case 8:
                return DivDataTemplate.j((String) obj);
            case 9:
                return DivDataTemplate.e((String) obj);
            case 10:
                return DivDisappearAction.c((Long) obj);
            case 11:
                return DivDisappearAction.h((Long) obj);
            case 12:
                return DivDisappearAction.e((String) obj);
            case 13:
                return DivDisappearAction.a((String) obj);
            case 14:
                return DivDisappearAction.f((Long) obj);
            case 15:
                return DivDisappearAction.g((Long) obj);
            case 16:
                return DivDisappearAction.b((Long) obj);
            case 17:
                return DivDisappearAction.d((Long) obj);
            case 18:
                return DivDisappearActionTemplate.f((Long) obj);
            case 19:
                return DivDisappearActionTemplate.d((Long) obj);
            case 20:
                return DivDisappearActionTemplate.b((String) obj);
            case 21:
                return DivDisappearActionTemplate.g((String) obj);
            case 22:
                return DivDisappearActionTemplate.e((Long) obj);
            case 23:
                return DivDisappearActionTemplate.a((Long) obj);
            case 24:
                return DivDisappearActionTemplate.h((Long) obj);
            case 25:
                return DivDisappearActionTemplate.c((Long) obj);
            case 26:
                return DivEdgeInsets.k((Long) obj);
            case 27:
                return DivEdgeInsets.a((Long) obj);
            case 28:
                return DivEdgeInsets.l((Long) obj);
            // Taken for kind 29 and for any unlisted value such as -1, and checks a Long with
            // DivEdgeInsets.h.
            default:
                return DivEdgeInsets.h((Long) obj);
        }
    }
}
