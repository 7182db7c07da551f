/*
 * Selector-driven ValueValidator over the focus-id classes and DivGallery. The final type field
 * picks one static check, and isValid casts the incoming value to that check's parameter type and
 * returns its result. Selectors 0 to 19 take a String and split into ten checks on
 * DivFocus$NextFocusIds and ten on its template counterpart. From 20 onward the checks are on
 * DivGallery, with a mix of Double and Long values.
 */
package unnamed;

import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivFocus$NextFocusIds;
import com.yandex.div2.DivFocusTemplate$NextFocusIdsTemplate;
import com.yandex.div2.DivGallery;

public final class DivFocusGalleryValidator implements ValueValidator {

    /**
     * Set once in the constructor. Callers depend on each number keeping its current meaning.
     */
    public final int type;

    public DivFocusGalleryValidator(int type) {
        this.type = type;
    }

    @Override // com.yandex.div.internal.parser.ValueValidator
    public final boolean isValid(Object obj) {
        // The cast type changes partway through. For example, selector 20 casts to Double, but
        // selector 21 casts to Long, so a Long passed to 20 throws ClassCastException rather than
        // failing validation.
        switch (this.type) {
            case 0:
                return DivFocus$NextFocusIds.g((String) obj);
            case 1:
                return DivFocus$NextFocusIds.h((String) obj);
            case 2:
                return DivFocus$NextFocusIds.d((String) obj);
            case 3:
                return DivFocus$NextFocusIds.j((String) obj);
            case 4:
                return DivFocus$NextFocusIds.e((String) obj);
            case 5:
                return DivFocus$NextFocusIds.f((String) obj);
            case 6:
                return DivFocus$NextFocusIds.b((String) obj);
            case 7:
                return DivFocus$NextFocusIds.a((String) obj);
            case 8:
                return DivFocus$NextFocusIds.i((String) obj);
            case 9:
                return DivFocus$NextFocusIds.c((String) obj);
            case 10:
                return DivFocusTemplate$NextFocusIdsTemplate.h((String) obj);
            case 11:
                return DivFocusTemplate$NextFocusIdsTemplate.b((String) obj);
            case 12:
                return DivFocusTemplate$NextFocusIdsTemplate.g((String) obj);
            case 13:
                return DivFocusTemplate$NextFocusIdsTemplate.e((String) obj);
            case 14:
                return DivFocusTemplate$NextFocusIdsTemplate.d((String) obj);
            case 15:
                return DivFocusTemplate$NextFocusIdsTemplate.c((String) obj);
            case 16:
                return DivFocusTemplate$NextFocusIdsTemplate.j((String) obj);
            case 17:
                return DivFocusTemplate$NextFocusIdsTemplate.i((String) obj);
            case 18:
                return DivFocusTemplate$NextFocusIdsTemplate.f((String) obj);
            case 19:
                return DivFocusTemplate$NextFocusIdsTemplate.a((String) obj);
            // Only 20 and 22 take a Double; every other DivGallery selector here takes a Long.
            case 20:
                return DivGallery.j((Double) obj);
            case 21:
                return DivGallery.v((Long) obj);
            case 22:
                return DivGallery.u((Double) obj);
            case 23:
                return DivGallery.i((Long) obj);
            case 24:
                return DivGallery.o((Long) obj);
            case 25:
                return DivGallery.a((Long) obj);
            case 26:
                return DivGallery.c((Long) obj);
            case 27:
                return DivGallery.f((Long) obj);
            case 28:
                return DivGallery.b((Long) obj);
            // This covers 29 and any other unlisted selector, so an out-of-range number still runs
            // DivGallery.g and still needs a Long.
            default:
                return DivGallery.g((Long) obj);
        }
    }
}
