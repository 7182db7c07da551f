/*
 * Turns static list checks into ListValidator instances chosen by an int fixed at construction;
 * isValid() forwards the list unchanged and returns the check's boolean. Selectors 0 to 20 use
 * video template checks, 21 to 24 field helpers and 25 upward parser helpers, so one class covers
 * lists from several parsers. Nothing here inspects the list itself.
 */
package unnamed;

import com.yandex.div.internal.parser.JsonParser;
import com.yandex.div.internal.parser.JsonParserKt;
import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.template.FieldKt;
import com.yandex.div2.DivVideoTemplate;

import java.util.List;

public final class DivVideoListValidator implements ListValidator {
    /**
     * Decides which check every call of isValid() uses; it cannot change after construction.
     */
    public final int kind;

    public DivVideoListValidator(int i) {
        this.kind = i;
    }

    @Override // com.yandex.div.internal.parser.ListValidator
    public final boolean isValid(List list) {
        // Selectors are not range-checked: 29, 100 or -1 all fall to the default branch.
        switch (this.kind) {
            case 0:
                return DivVideoTemplate.e(list);
            case 1:
                return DivVideoTemplate.d(list);
            case 2:
                return DivVideoTemplate.h(list);
            case 3:
                return DivVideoTemplate.K(list);
            case 4:
                return DivVideoTemplate.s(list);
            case 5:
                return DivVideoTemplate.x(list);
            case 6:
                return DivVideoTemplate.G(list);
            case 7:
                return DivVideoTemplate.L(list);
            case 8:
                return DivVideoTemplate.q(list);
            case 9:
                return DivVideoTemplate.b(list);
            case 10:
                return DivVideoTemplate.r(list);
            case 11:
                return DivVideoTemplate.f(list);
            case 12:
                return DivVideoTemplate.A(list);
            case 13:
                return DivVideoTemplate.p(list);
            case 14:
                return DivVideoTemplate.F(list);
            case 15:
                return DivVideoTemplate.u(list);
            case 16:
                return DivVideoTemplate.j(list);
            case 17:
                return DivVideoTemplate.v(list);
            case 18:
                return DivVideoTemplate.g(list);
            case 19:
                return DivVideoTemplate.l(list);
            case 20:
                return DivVideoTemplate.k(list);
            // From here on the checks come from general template and parser helpers rather than
            // the video template class.
            case 21:
                return FieldKt.b(list);
            case 22:
                return FieldKt.a(list);
            case 23:
                return FieldKt.c(list);
            case 24:
                return FieldKt.d(list);
            case 25:
                // Case 25 is the only one that uses JsonParser rather than JsonParserKt.
                return JsonParser.c(list);
            case 26:
                return JsonParserKt.f(list);
            case 27:
                return JsonParserKt.d(list);
            case 28:
                return JsonParserKt.c(list);
            default:
                return JsonParserKt.l(list);
        }
    }
}
