/*
 * Combines three DivKit roles: a ValueValidator chosen by a fixed id, a StoredValueProvider that
 * reads values through DivKit$Companion.b, and a template factory that builds through
 * DivParsingEnvironment.a. Only isValid looks at the id; create and get behave the same in every
 * instance. The validator side covers linear gradient, match parent size and pager fields and
 * their templates, casting each value to Long, Double or String before the check.
 */
package unnamed;

import com.yandex.div.core.DivKit$Companion;
import com.yandex.div.data.DivParsingEnvironment;
import com.yandex.div.evaluable.StoredValueProvider;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div.json.ParsingEnvironment;
import com.yandex.div.json.TemplateParsingEnvironment$TemplateFactory;
import com.yandex.div2.DivLinearGradient;
import com.yandex.div2.DivLinearGradientTemplate;
import com.yandex.div2.DivMatchParentSize;
import com.yandex.div2.DivMatchParentSizeTemplate;
import com.yandex.div2.DivPager;
import com.yandex.div2.DivPagerTemplate;

import org.json.JSONObject;

public final class DivPagerEnvironmentValidator implements StoredValueProvider, ValueValidator, TemplateParsingEnvironment$TemplateFactory {
    /**
     * Read only by isValid; the switch starts at 1, so id 0 has no case of its own and, like any
     * id above 27 or below 1, runs DivPagerTemplate.y.
     */
    public final int validatorId;

    public DivPagerEnvironmentValidator(int i) {
        this.validatorId = i;
    }

    @Override
    public final Object create(ParsingEnvironment parsingEnvironment, boolean flag, JSONObject jSONObject) {
        // Arguments pass through unchanged, including flag, whose meaning is left to
        // DivParsingEnvironment.a.
        return DivParsingEnvironment.a(parsingEnvironment, flag, jSONObject);
    }

    @Override
    public final Object get(String str) {
        return DivKit$Companion.b(str);
    }

    @Override
    public final boolean isValid(Object obj) {
        // The cast type differs per id, e.g. Double for 5 through 9 but Long for 10 through 13; a
        // wrong type throws ClassCastException, while null reaches the check.
        switch (this.validatorId) {
            case 1:
                return DivLinearGradient.c((Long) obj);
            case 2:
                return DivLinearGradient.b((Long) obj);
            case 3:
                return DivLinearGradientTemplate.d((Long) obj);
            case 4:
                return DivLinearGradientTemplate.b((Long) obj);
            case 5:
                return DivMatchParentSize.b((Double) obj);
            case 6:
                return DivMatchParentSize.a((Double) obj);
            case 7:
                return DivMatchParentSizeTemplate.b((Double) obj);
            case 8:
                return DivMatchParentSizeTemplate.a((Double) obj);
            case 9:
                return DivPager.r((Double) obj);
            case 10:
                return DivPager.p((Long) obj);
            case 11:
                return DivPager.n((Long) obj);
            case 12:
                return DivPager.i((Long) obj);
            case 13:
                return DivPager.h((Long) obj);
            // Ids 14, 15, 25 and 26 are the only String checks in this class.
            case 14:
                return DivPager.f((String) obj);
            case 15:
                return DivPager.m((String) obj);
            case 16:
                return DivPager.d((Long) obj);
            case 17:
                return DivPager.q((Long) obj);
            case 18:
                return DivPager.c((Double) obj);
            case 19:
                return DivPagerTemplate.s((Double) obj);
            case 20:
                return DivPagerTemplate.r((Double) obj);
            case 21:
                return DivPagerTemplate.w((Long) obj);
            case 22:
                return DivPagerTemplate.m((Long) obj);
            case 23:
                return DivPagerTemplate.l((Long) obj);
            case 24:
                return DivPagerTemplate.n((Long) obj);
            case 25:
                return DivPagerTemplate.k((String) obj);
            case 26:
                return DivPagerTemplate.z((String) obj);
            case 27:
                return DivPagerTemplate.a((Long) obj);
            default:
                return DivPagerTemplate.y((Long) obj);
        }
    }
}
