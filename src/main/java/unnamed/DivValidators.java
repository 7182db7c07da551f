/*
 * Single ValueValidator whose type code, fixed at construction, picks one of thirty static checks
 * on div2 values. Codes 0 to 7 go to DivEdgeInsets and 8 to 19 go to DivEdgeInsetsTemplate. Codes
 * 20 to 23 go to DivExtension and DivExtensionTemplate, and every other code goes to
 * DivFadeTransition. Each branch casts the value to the type its check takes, so a validator must
 * only be given values of that type.
 */
package unnamed;

import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivEdgeInsets;
import com.yandex.div2.DivEdgeInsetsTemplate;
import com.yandex.div2.DivExtension;
import com.yandex.div2.DivExtensionTemplate;
import com.yandex.div2.DivFadeTransition;

public final class DivValidators implements ValueValidator {
    public final int type;

    public DivValidators(int type) {
        this.type = type;
    }

    @Override // com.yandex.div.internal.parser.ValueValidator
    public final boolean isValid(Object value) {
        switch (this.type) {
            case 0:
                return DivEdgeInsets.d((Long) value);
            case 1:
                return DivEdgeInsets.i((Long) value);
            case 2:
                return DivEdgeInsets.f((Long) value);
            case 3:
                return DivEdgeInsets.b((Long) value);
            case 4:
                return DivEdgeInsets.c((Long) value);
            case 5:
                return DivEdgeInsets.e((Long) value);
            case 6:
                return DivEdgeInsets.j((Long) value);
            case 7:
                return DivEdgeInsets.g((Long) value);
            case 8:
                return DivEdgeInsetsTemplate.i((Long) value);
            case 9:
                return DivEdgeInsetsTemplate.b((Long) value);
            case 10:
                return DivEdgeInsetsTemplate.c((Long) value);
            case 11:
                return DivEdgeInsetsTemplate.a((Long) value);
            case 12:
                return DivEdgeInsetsTemplate.f((Long) value);
            case 13:
                return DivEdgeInsetsTemplate.g((Long) value);
            case 14:
                return DivEdgeInsetsTemplate.e((Long) value);
            case 15:
                return DivEdgeInsetsTemplate.l((Long) value);
            case 16:
                return DivEdgeInsetsTemplate.j((Long) value);
            case 17:
                return DivEdgeInsetsTemplate.k((Long) value);
            case 18:
                return DivEdgeInsetsTemplate.h((Long) value);
            case 19:
                return DivEdgeInsetsTemplate.d((Long) value);
            case 20:
                return DivExtension.a((String) value);
            case 21:
                return DivExtension.b((String) value);
            case 22:
                return DivExtensionTemplate.b((String) value);
            case 23:
                return DivExtensionTemplate.a((String) value);
            // Codes 24 and 25 are the only branches that cast to Double; every branch from code 26
            // on casts to Long.
            case 24:
                return DivFadeTransition.e((Double) value);
            case 25:
                return DivFadeTransition.d((Double) value);
            case 26:
                return DivFadeTransition.c((Long) value);
            case 27:
                return DivFadeTransition.a((Long) value);
            case 28:
                return DivFadeTransition.b((Long) value);
            // Catches code 29 and also every code not listed above, negatives included, so an
            // unmatched code still gets an answer from DivFadeTransition.f.
            default:
                return DivFadeTransition.f((Long) value);
        }
    }
}
