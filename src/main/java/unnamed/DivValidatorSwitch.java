/*
 * Single ValueValidator class standing for thirty checks. The id given at construction picks which
 * static validation method on a div2 action, animation, aspect, blur or border class judges a
 * value. Each instance applies the same rule for its whole life.
 */
package unnamed;

import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivActionFocusElement;
import com.yandex.div2.DivActionFocusElementTemplate;
import com.yandex.div2.DivActionSetVariable;
import com.yandex.div2.DivActionSetVariableTemplate;
import com.yandex.div2.DivActionTemplate;
import com.yandex.div2.DivActionTemplate$MenuItemTemplate;
import com.yandex.div2.DivAnimation;
import com.yandex.div2.DivAnimationTemplate;
import com.yandex.div2.DivAspect;
import com.yandex.div2.DivAspectTemplate;
import com.yandex.div2.DivBlur;
import com.yandex.div2.DivBlurTemplate;
import com.yandex.div2.DivBorder;

public final class DivValidatorSwitch implements ValueValidator {
    /**
     * Also determines the Java type the incoming value must have, since each branch casts before
     * calling its check.
     */
    public final int validatorId;

    public DivValidatorSwitch(int validatorId) {
        this.validatorId = validatorId;
    }

    @Override
    public final boolean isValid(Object obj) {
        // Ids 0 to 11 cast the value to String, 20 to 23 to Double, and 12 to 19 and 24 upward to
        // Long. Any id without a case, 29 included, lands on DivBorder.b. A value of the wrong
        // type throws ClassCastException rather than yielding false, while a null passes the cast
        // and reaches the check as null.
        switch (this.validatorId) {
            case 0:
                return DivActionFocusElement.b((String) obj);
            case 1:
                return DivActionFocusElement.a((String) obj);
            case 2:
                return DivActionFocusElementTemplate.a((String) obj);
            case 3:
                return DivActionFocusElementTemplate.b((String) obj);
            case 4:
                return DivActionSetVariable.a((String) obj);
            case 5:
                return DivActionSetVariable.b((String) obj);
            case 6:
                return DivActionSetVariableTemplate.b((String) obj);
            case 7:
                return DivActionSetVariableTemplate.a((String) obj);
            case 8:
                return DivActionTemplate.a((String) obj);
            case 9:
                return DivActionTemplate.d((String) obj);
            case 10:
                return DivActionTemplate$MenuItemTemplate.d((String) obj);
            case 11:
                return DivActionTemplate$MenuItemTemplate.a((String) obj);
            case 12:
                return DivAnimation.a((Long) obj);
            case 13:
                return DivAnimation.b((Long) obj);
            case 14:
                return DivAnimation.e((Long) obj);
            case 15:
                return DivAnimation.c((Long) obj);
            case 16:
                return DivAnimationTemplate.c((Long) obj);
            case 17:
                return DivAnimationTemplate.e((Long) obj);
            case 18:
                return DivAnimationTemplate.f((Long) obj);
            case 19:
                return DivAnimationTemplate.d((Long) obj);
            case 20:
                return DivAspect.a((Double) obj);
            case 21:
                return DivAspect.b((Double) obj);
            case 22:
                return DivAspectTemplate.a((Double) obj);
            case 23:
                return DivAspectTemplate.b((Double) obj);
            case 24:
                return DivBlur.a((Long) obj);
            case 25:
                return DivBlur.b((Long) obj);
            case 26:
                return DivBlurTemplate.a((Long) obj);
            case 27:
                return DivBlurTemplate.b((Long) obj);
            case 28:
                return DivBorder.a((Long) obj);
            default:
                return DivBorder.b((Long) obj);
        }
    }
}
