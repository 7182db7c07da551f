package unnamed;

import com.yandex.div.internal.parser.JsonTemplateParserKt;
import com.yandex.div.internal.parser.ListValidator;

import java.util.List;

/**
 * Picks one of nine list checks by type.
 */
public final class ListValidatorAdapter implements ListValidator {

    public final int type;

    public ListValidatorAdapter(int type) {
        this.type = type;
    }

    @Override // com.yandex.div.internal.parser.ListValidator
    public final boolean isValid(List list) {
        // Types 8 and above all use r.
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
