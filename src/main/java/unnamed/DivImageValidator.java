/*
 * Implements a parser value validator whose rule is chosen by a numeric id fixed at construction.
 * Each id maps to one static check on a div2 image, image background or indicator class. The same
 * object can also act as an image preloader callback. In that role finish only forwards the flag
 * to a static helper, and the id plays no part.
 */
package unnamed;

import com.yandex.div.core.view2.DivImagePreloader$Callback;
import com.yandex.div.core.view2.DivImagePreloaderKt;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivGridTemplate;
import com.yandex.div2.DivImage;
import com.yandex.div2.DivImageBackground;
import com.yandex.div2.DivImageBackgroundTemplate;
import com.yandex.div2.DivImageTemplate;
import com.yandex.div2.DivIndicator;

public final class DivImageValidator implements DivImagePreloader$Callback, ValueValidator {
    /**
     * Selects the check and also fixes the type the value is cast to, which is String, Double or
     * Long. A value of another type fails with ClassCastException instead of returning false.
     */
    public final int validatorId;

    public DivImageValidator(int validatorId) {
        this.validatorId = validatorId;
    }

    @Override
    public final void finish(boolean z) {
        DivImagePreloaderKt.a(z);
    }

    @Override
    public final boolean isValid(Object obj) {
        // Ids 0 to 15 and 17 to 28 each have their own check. Id 16 and any id outside 0 to 28
        // reach the default, DivIndicator.i, which casts to Double. For example, id 5 casts the
        // value to Long and returns whatever DivImage.n decides.
        switch (this.validatorId) {
            case 0:
                return DivGridTemplate.C((String) obj);
            case 1:
                return DivGridTemplate.r((String) obj);
            case 2:
                return DivImage.f((Double) obj);
            case 3:
                return DivImage.u((Double) obj);
            case 4:
                return DivImage.h((Long) obj);
            case 5:
                return DivImage.n((Long) obj);
            case 6:
                return DivImage.s((String) obj);
            case 7:
                return DivImage.t((String) obj);
            case 8:
                return DivImage.q((String) obj);
            case 9:
                return DivImage.o((String) obj);
            case 10:
                return DivImage.p((Long) obj);
            case 11:
                return DivImage.r((Long) obj);
            case 12:
                return DivImageBackground.b((Double) obj);
            case 13:
                return DivImageBackground.c((Double) obj);
            case 14:
                return DivImageBackgroundTemplate.b((Double) obj);
            case 15:
                return DivImageBackgroundTemplate.d((Double) obj);
            case 17:
                return DivImageTemplate.p((String) obj);
            case 18:
                return DivImageTemplate.f((String) obj);
            case 19:
                return DivImageTemplate.t((Long) obj);
            case 20:
                return DivImageTemplate.x((Long) obj);
            case 21:
                return DivImageTemplate.m((Double) obj);
            case 22:
                return DivImageTemplate.h((Double) obj);
            case 23:
                return DivImageTemplate.v((Long) obj);
            case 24:
                return DivImageTemplate.o((Long) obj);
            case 25:
                return DivImageTemplate.b((String) obj);
            case 26:
                return DivImageTemplate.D((String) obj);
            case 27:
                return DivIndicator.n((Double) obj);
            case 28:
                return DivIndicator.s((Double) obj);
            default:
                return DivIndicator.i((Double) obj);
        }
    }
}
