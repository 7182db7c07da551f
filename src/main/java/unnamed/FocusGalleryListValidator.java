/*
 * Implements ListValidator for thirty list checks, selected by a kind fixed at construction. Each
 * isValid call hands the whole list to one static check and returns its result. Kinds 0-2 go to
 * the fixed-length input mask classes, 3-11 to the focus classes, 12-19 to DivGallery, and 20
 * onward to DivGalleryTemplate.
 */
package unnamed;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div2.DivFixedLengthInputMask;
import com.yandex.div2.DivFixedLengthInputMaskTemplate;
import com.yandex.div2.DivFocus;
import com.yandex.div2.DivFocusTemplate;
import com.yandex.div2.DivGallery;
import com.yandex.div2.DivGalleryTemplate;

import java.util.List;

public final class FocusGalleryListValidator implements ListValidator {
    /**
     * Final, so each validator instance serves exactly one list rule.
     */
    public final int kind;
    public FocusGalleryListValidator(final int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean isValid(final List field) {
        // No cast happens here; the raw List, with unchecked elements, reaches the check as given.
        // Any kind outside 0-28 falls to DivGalleryTemplate.d.
        switch (this.kind) {
            case 0:
                return DivFixedLengthInputMask.b(field);
            case 1:
                return DivFixedLengthInputMaskTemplate.d(field);
            case 2:
                return DivFixedLengthInputMaskTemplate.b(field);
            case 3:
                // Kinds 3-5 use the model class DivFocus and 6-11 its template. The same
                // model/template split repeats for the gallery kinds.
                return DivFocus.b(field);
            case 4:
                return DivFocus.a(field);
            case 5:
                return DivFocus.c(field);
            case 6:
                return DivFocusTemplate.c(field);
            case 7:
                return DivFocusTemplate.e(field);
            case 8:
                return DivFocusTemplate.a(field);
            case 9:
                return DivFocusTemplate.b(field);
            case 10:
                return DivFocusTemplate.f(field);
            case 11:
                return DivFocusTemplate.d(field);
            case 12:
                // The gallery model checks run from 12 to 19. Method letters do not follow kind
                // order, for example 12 is .d and 13 is .s.
                return DivGallery.d(field);
            case 13:
                return DivGallery.s(field);
            case 14:
                return DivGallery.m(field);
            case 15:
                return DivGallery.p(field);
            case 16:
                return DivGallery.k(field);
            case 17:
                return DivGallery.l(field);
            case 18:
                return DivGallery.w(field);
            case 19:
                return DivGallery.n(field);
            case 20:
                // Template gallery checks start at 20 and continue through the default branch.
                return DivGalleryTemplate.C(field);
            case 21:
                return DivGalleryTemplate.u(field);
            case 22:
                return DivGalleryTemplate.r(field);
            case 23:
                return DivGalleryTemplate.z(field);
            case 24:
                return DivGalleryTemplate.o(field);
            case 25:
                return DivGalleryTemplate.v(field);
            case 26:
                return DivGalleryTemplate.c(field);
            case 27:
                return DivGalleryTemplate.e(field);
            case 28:
                return DivGalleryTemplate.p(field);
            default:
                return DivGalleryTemplate.d(field);
        }
    }
}
