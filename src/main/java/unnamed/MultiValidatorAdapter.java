/*
 * One object that serves three unrelated callback interfaces. extract ignores type and always asks
 * FirebaseCommonRegistrar.a for a value from the Context it receives. isValid and report both
 * switch on the same type field but use separate numberings: report treats 1 specially and sends
 * everything else to the other companion filter. isValid lists 3 to 28 and sends every other
 * number, including 0 to 2, to JsonTopologicalSorting.b.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent$VersionExtractor;
import com.yandex.div.histogram.HistogramFilter;
import com.yandex.div.histogram.HistogramFilter$Companion;
import com.yandex.div.internal.parser.JsonParser;
import com.yandex.div.internal.parser.JsonParserKt;
import com.yandex.div.internal.parser.JsonTemplateParser;
import com.yandex.div.internal.parser.JsonTemplateParserKt;
import com.yandex.div.internal.parser.JsonTopologicalSorting;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div2.IntegerVariable;
import com.yandex.div2.IntegerVariableTemplate;

public final class MultiValidatorAdapter implements LibraryVersionComponent$VersionExtractor, HistogramFilter, ValueValidator {

    /**
     * One number serves all three interfaces. A caller choosing a selector for report or isValid
     * has to use that method's own numbering.
     */
    public final int type;

    public MultiValidatorAdapter(int type) {
        this.type = type;
    }

    @Override // com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
    public String extract(Object obj) {
        // The argument is cast to Context, so anything else throws ClassCastException before the
        // registrar is called.
        return FirebaseCommonRegistrar.a((Context) obj);
    }

    @Override // com.yandex.div.internal.parser.ValueValidator
    public boolean isValid(Object obj) {
        // Casts differ by branch. Several branches pass obj through untouched, some cast to
        // String, and 13 and 18 cast to JSONSerializable, so the value type a caller may pass
        // depends on the selector.
        switch (this.type) {
            case 3:
                return IntegerVariable.b((String) obj);
            case 4:
                return IntegerVariable.a((String) obj);
            case 5:
                return IntegerVariableTemplate.a((String) obj);
            case 6:
                return IntegerVariableTemplate.b((String) obj);
            case 7:
                // No cast here: the parser check receives the raw Object.
                return JsonParser.b(obj);
            case 8:
                return JsonParser.d((String) obj);
            case 9:
                return JsonParserKt.h(obj);
            case 10:
                return JsonParserKt.e(obj);
            case 11:
                return JsonParserKt.k(obj);
            case 12:
                return JsonParserKt.b(obj);
            case 13:
                // This branch needs a JSONSerializable; 18 below needs the same.
                return JsonParserKt.a((JSONSerializable) obj);
            case 14:
                return JsonParserKt.j(obj);
            case 15:
                return JsonParserKt.i(obj);
            case 16:
                return JsonParserKt.g(obj);
            case 17:
                return JsonTemplateParser.a((String) obj);
            case 18:
                return JsonTemplateParserKt.g((JSONSerializable) obj);
            case 19:
                return JsonTemplateParserKt.m(obj);
            case 20:
                return JsonTemplateParserKt.b(obj);
            case 21:
                return JsonTemplateParserKt.i(obj);
            case 22:
                return JsonTemplateParserKt.c(obj);
            case 23:
                return JsonTemplateParserKt.d((String) obj);
            case 24:
                return JsonTemplateParserKt.k(obj);
            case 25:
                return JsonTemplateParserKt.j(obj);
            case 26:
                return JsonTemplateParserKt.t(obj);
            case 27:
                return JsonTemplateParserKt.a(obj);
            case 28:
                return JsonTemplateParserKt.n(obj);
            default:
                return JsonTopologicalSorting.b((String) obj);
        }
    }

    @Override // com.yandex.div.histogram.HistogramFilter
    public boolean report(String histogramName) {
        // Anything other than 1, including isValid's selectors, uses companion check b.
        switch (this.type) {
            case 1:
                return HistogramFilter$Companion.a(histogramName);
            default:
                return HistogramFilter$Companion.b(histogramName);
        }
    }
}
