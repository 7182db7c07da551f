/*
 * ValueValidator whose type code, set at construction, picks one of thirty static checks. Codes 0
 * to 16 call DivSelect methods, and every other code calls a DivSelectTemplate method. Each branch
 * casts the value to Long, Double or String to match its check, so the code and the value type
 * must agree.
 */
package unnamed;

import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivSelect;
import com.yandex.div2.DivSelectTemplate;

public final class SelectValidators implements ValueValidator {
    public final int type;

    public SelectValidators(int type) {
        this.type = type;
    }

    @Override // com.yandex.div.internal.parser.ValueValidator
    public final boolean isValid(Object value) {
        switch (this.type) {
            case 0:
                return DivSelect.k((Long) value);
            // Codes 1, 17 and 19 are the only branches that cast to Double.
            case 1:
                return DivSelect.s((Double) value);
            case 2:
                return DivSelect.z((String) value);
            case 3:
                return DivSelect.c((String) value);
            case 4:
                return DivSelect.g((Long) value);
            case 5:
                return DivSelect.l((Long) value);
            case 6:
                return DivSelect.x((Long) value);
            case 7:
                return DivSelect.u((String) value);
            case 8:
                return DivSelect.w((String) value);
            case 9:
                return DivSelect.d((Long) value);
            case 10:
                return DivSelect.m((String) value);
            case 11:
                return DivSelect.a((String) value);
            case 12:
                return DivSelect.o((String) value);
            case 13:
                return DivSelect.j((String) value);
            case 14:
                return DivSelect.t((Long) value);
            case 15:
                return DivSelect.b((Long) value);
            case 16:
                return DivSelect.y((Long) value);
            // Every branch from here on checks through DivSelectTemplate.
            case 17:
                return DivSelectTemplate.n((Double) value);
            case 18:
                return DivSelectTemplate.d((Long) value);
            case 19:
                return DivSelectTemplate.e((Double) value);
            case 20:
                return DivSelectTemplate.y((Long) value);
            case 21:
                return DivSelectTemplate.x((Long) value);
            case 22:
                return DivSelectTemplate.i((String) value);
            case 23:
                return DivSelectTemplate.C((String) value);
            case 24:
                return DivSelectTemplate.p((String) value);
            case 25:
                return DivSelectTemplate.E((Long) value);
            case 26:
                return DivSelectTemplate.q((Long) value);
            case 27:
                return DivSelectTemplate.l((String) value);
            case 28:
                return DivSelectTemplate.o((Long) value);
            // Catches code 29 and every code not listed, negatives included, so any unmatched code
            // is answered by DivSelectTemplate.b.
            default:
                return DivSelectTemplate.b((Long) value);
        }
    }
}
