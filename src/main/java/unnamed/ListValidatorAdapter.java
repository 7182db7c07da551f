/*
 * A single ListValidator class stands for many list rules, picked by an integer kind that is fixed
 * at construction. The nested ByType class does the same over JsonTemplateParserKt. In both,
 * isValid returns the chosen static method's result for the list unchanged.
 */
package unnamed;

import com.yandex.div.internal.parser.JsonTemplateParserKt;
import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div2.DivGalleryTemplate;
import com.yandex.div2.DivGifImage;
import com.yandex.div2.DivGifImageTemplate;

import java.util.List;

public final class ListValidatorAdapter
implements ListValidator {
    /**
     * Selects the rule. Kinds 0 to 5 go to DivGalleryTemplate, 6 to 15 to DivGifImage, and 16 to
     * 28 to DivGifImageTemplate. Any other value, negative ones included, goes to
     * DivGifImageTemplate.a.
     */
    public final int kind;

    @Override
    public final boolean isValid(List list) {
        // Java matches cases by value, so the order in which they are written does not matter.
        // Only the empty case 0, which falls through to the end, relies on its position.
        switch (this.kind) {
            default: {
                return DivGifImageTemplate.a(list);
            }
            case 28: {
                return DivGifImageTemplate.A(list);
            }
            case 27: {
                return DivGifImageTemplate.p(list);
            }
            case 26: {
                return DivGifImageTemplate.x(list);
            }
            case 25: {
                return DivGifImageTemplate.D(list);
            }
            case 24: {
                return DivGifImageTemplate.o(list);
            }
            case 23: {
                return DivGifImageTemplate.n(list);
            }
            case 22: {
                return DivGifImageTemplate.g(list);
            }
            case 21: {
                return DivGifImageTemplate.h(list);
            }
            case 20: {
                return DivGifImageTemplate.c(list);
            }
            case 19: {
                return DivGifImageTemplate.z(list);
            }
            case 18: {
                return DivGifImageTemplate.q(list);
            }
            case 17: {
                return DivGifImageTemplate.r(list);
            }
            case 16: {
                return DivGifImageTemplate.v(list);
            }
            case 15: {
                return DivGifImage.j(list);
            }
            case 14: {
                return DivGifImage.t(list);
            }
            case 13: {
                return DivGifImage.o(list);
            }
            case 12: {
                return DivGifImage.e(list);
            }
            case 11: {
                return DivGifImage.i(list);
            }
            case 10: {
                return DivGifImage.f(list);
            }
            case 9: {
                return DivGifImage.s(list);
            }
            case 8: {
                return DivGifImage.d(list);
            }
            case 7: {
                return DivGifImage.c(list);
            }
            case 6: {
                return DivGifImage.p(list);
            }
            case 5: {
                return DivGalleryTemplate.l(list);
            }
            case 4: {
                return DivGalleryTemplate.D(list);
            }
            case 3: {
                return DivGalleryTemplate.F(list);
            }
            case 2: {
                return DivGalleryTemplate.q(list);
            }
            case 1: {
                return DivGalleryTemplate.x(list);
            }
            // Case 0 is empty and falls out of the switch to the DivGalleryTemplate.i call below.
            case 0: 
        }
        return DivGalleryTemplate.i(list);
    }

    /**
     * Kind is not range-checked, so an unexpected value is not rejected and lands in the default
     * branch.
     */
    public ListValidatorAdapter(int kind) {
        this.kind = kind;
    }

/**
 * Same dispatch over JsonTemplateParserKt: types 0 to 7 each have their own method, and a type of
 * 8 or more, or a negative type, uses r.
 */
public static final class ByType implements ListValidator {

    public final int type;

    public ByType(int type) {
        this.type = type;
    }

    @Override // com.yandex.div.internal.parser.ListValidator
    public final boolean isValid(List list) {
        switch (this.type) {
            case 0:
                return JsonTemplateParserKt.p(list);
            case 1:
                return JsonTemplateParserKt.q(list);
            case 2:
                return JsonTemplateParserKt.f(list);
            case 3:
                return JsonTemplateParserKt.e(list);
            case 4:
                return JsonTemplateParserKt.s(list);
            case 5:
                return JsonTemplateParserKt.o(list);
            case 6:
                return JsonTemplateParserKt.l(list);
            case 7:
                return JsonTemplateParserKt.h(list);
            default:
                return JsonTemplateParserKt.r(list);
        }
    }
}
}
