/*
 * Implements the div parser's ValueValidator for single values. isValid casts the incoming Object
 * to the type that the chosen check takes, then calls one of thirty static checks on DivGallery,
 * DivGalleryTemplate or DivGifImage. kind is fixed at construction, so each instance is one check.
 * The caller must supply a value of the matching boxed type (Long, Double or String), depending on
 * kind.
 */
package unnamed;

import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivGallery;
import com.yandex.div2.DivGalleryTemplate;
import com.yandex.div2.DivGifImage;

public final class DivGalleryValidator implements ValueValidator {
    // Selects which validator isValid delegates to.
    public final int kind;

    @Override
    public final boolean isValid(final Object value) {
        // The cast type depends on kind: Long for 0, 3 to 5, 7, 9 to 18, 21, 24 and 25; Double for
        // 6, 8, 22 and 23; String for 1, 2, 19, 20 and 26 onward. A value of another type throws
        // ClassCastException before the check runs. For example, kind 6 with Double 0.5 reaches
        // DivGalleryTemplate.n, while kind 6 with Long 5 fails in the cast.
        switch (kind) {
            case 0: {
                return DivGallery.h((Long) value);
            }
            case 1: {
                return DivGallery.e((String) value);
            }
            case 2: {
                return DivGallery.r((String) value);
            }
            case 3: {
                return DivGallery.q((Long) value);
            }
            case 4: {
                return DivGallery.t((Long) value);
            }
            case 5: {
                return DivGallery.x((Long) value);
            }
            case 6: {
                return DivGalleryTemplate.n((Double) value);
            }
            case 7: {
                return DivGalleryTemplate.s((Long) value);
            }
            case 8: {
                return DivGalleryTemplate.B((Double) value);
            }
            case 9: {
                return DivGalleryTemplate.f((Long) value);
            }
            case 10: {
                return DivGalleryTemplate.b((Long) value);
            }
            case 11: {
                return DivGalleryTemplate.A((Long) value);
            }
            case 12: {
                return DivGalleryTemplate.h((Long) value);
            }
            case 13: {
                return DivGalleryTemplate.m((Long) value);
            }
            case 14: {
                return DivGalleryTemplate.t((Long) value);
            }
            case 15: {
                return DivGalleryTemplate.E((Long) value);
            }
            case 16: {
                return DivGalleryTemplate.j((Long) value);
            }
            case 17: {
                return DivGalleryTemplate.g((Long) value);
            }
            case 18: {
                return DivGalleryTemplate.w((Long) value);
            }
            case 19: {
                return DivGalleryTemplate.a((String) value);
            }
            case 20: {
                return DivGalleryTemplate.k((String) value);
            }
            case 21: {
                return DivGalleryTemplate.y((Long) value);
            }
            case 22: {
                return DivGifImage.m((Double) value);
            }
            case 23: {
                return DivGifImage.h((Double) value);
            }
            case 24: {
                return DivGifImage.k((Long) value);
            }
            case 25: {
                return DivGifImage.r((Long) value);
            }
            case 26: {
                return DivGifImage.q((String) value);
            }
            case 27: {
                return DivGifImage.n((String) value);
            }
            case 28: {
                return DivGifImage.b((String) value);
            }
            // Any kind outside 0 to 28 lands here and must be given a String.
            default: {
                return DivGifImage.g((String) value);
            }
        }
    }

    /**
     * The constructor does no range check, so an unknown kind silently becomes the DivGifImage.g
     * String check.
     */
    public DivGalleryValidator(final int kind) {
        this.kind = kind;
    }
}
