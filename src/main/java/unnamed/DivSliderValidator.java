/*
 * Selector-driven ValueValidator for slide-transition and slider fields. isValid casts the value
 * and returns the answer of the static check chosen by type. Values are Long for 0 to 6, 9, 10,
 * 13, 14, 19, 20, 27 and 28. They are Double for 7, 8, 21 and 23. They are String for 11, 12, 15
 * to 18, 22, 24 to 26 and the default.
 */
package unnamed;

import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivSlideTransition;
import com.yandex.div2.DivSlideTransitionTemplate;
import com.yandex.div2.DivSlider;
import com.yandex.div2.DivSlider$TextStyle;
import com.yandex.div2.DivSliderTemplate;

public final class DivSliderValidator implements ValueValidator {

    /**
     * Fixed at construction. It also fixes which boxed type isValid will accept.
     */
    public final int type;

    public DivSliderValidator(int type) {
        this.type = type;
    }

    @Override // com.yandex.div.internal.parser.ValueValidator
    public final boolean isValid(Object obj) {
        // Because the expected type varies from case to case, callers must pair each selector with
        // values of its listed type; a mismatch throws ClassCastException at the cast.
        switch (this.type) {
            case 0:
                return DivSlideTransition.a((Long) obj);
            case 1:
                return DivSlideTransition.b((Long) obj);
            case 2:
                return DivSlideTransition.d((Long) obj);
            case 3:
                return DivSlideTransitionTemplate.c((Long) obj);
            case 4:
                return DivSlideTransitionTemplate.a((Long) obj);
            case 5:
                return DivSlideTransitionTemplate.b((Long) obj);
            case 6:
                return DivSlideTransitionTemplate.d((Long) obj);
            case 7:
                return DivSlider.c((Double) obj);
            case 8:
                return DivSlider.i((Double) obj);
            case 9:
                return DivSlider.g((Long) obj);
            case 10:
                return DivSlider.f((Long) obj);
            case 11:
                return DivSlider.o((String) obj);
            case 12:
                return DivSlider.l((String) obj);
            case 13:
                return DivSlider.n((Long) obj);
            case 14:
                return DivSlider.d((Long) obj);
            case 15:
                return DivSlider.p((String) obj);
            case 16:
                return DivSlider.q((String) obj);
            case 17:
                return DivSlider.a((String) obj);
            case 18:
                return DivSlider.h((String) obj);
            case 19:
                return DivSlider$TextStyle.b((Long) obj);
            case 20:
                return DivSlider$TextStyle.a((Long) obj);
            case 21:
                return DivSliderTemplate.b((Double) obj);
            case 22:
                return DivSliderTemplate.f((String) obj);
            case 23:
                return DivSliderTemplate.a((Double) obj);
            case 24:
                return DivSliderTemplate.p((String) obj);
            case 25:
                return DivSliderTemplate.j((String) obj);
            case 26:
                return DivSliderTemplate.n((String) obj);
            case 27:
                return DivSliderTemplate.u((Long) obj);
            case 28:
                return DivSliderTemplate.x((Long) obj);
            default:
                return DivSliderTemplate.q((String) obj);
        }
    }
}
