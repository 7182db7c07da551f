/*
 * Serves two roles in one object: a ValueValidator whose check is picked by a fixed integer id,
 * and a VariableProvider that looks names up through DivKit$Companion. isValid casts the value and
 * forwards it to one static check on DivInputTemplate or on the base, expression and regex input
 * validator classes and their templates. get ignores the id, so it behaves the same in every
 * instance for a given name.
 */
package unnamed;

import com.yandex.div.core.DivKit$Companion;
import com.yandex.div.evaluable.VariableProvider;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivInputTemplate;
import com.yandex.div2.DivInputValidatorBase;
import com.yandex.div2.DivInputValidatorBaseTemplate;
import com.yandex.div2.DivInputValidatorExpression;
import com.yandex.div2.DivInputValidatorExpressionTemplate;
import com.yandex.div2.DivInputValidatorRegex;
import com.yandex.div2.DivInputValidatorRegexTemplate;

public final class DivInputValidatorDispatcher implements ValueValidator, VariableProvider {
    /**
     * Read only by isValid; ids 0 to 27 have their own case and any other value falls to
     * DivInputValidatorRegexTemplate.c.
     */
    public final int validatorId;

    public DivInputValidatorDispatcher(int i) {
        this.validatorId = i;
    }

    @Override // com.yandex.div.evaluable.VariableProvider
    public final Object get(String name) {
        // The result comes straight from DivKit$Companion.a; nothing is cached here, so repeated
        // calls repeat the lookup.
        return DivKit$Companion.a(name);
    }

    @Override // com.yandex.div.internal.parser.ValueValidator
    public final boolean isValid(Object obj) {
        // Null is not rejected here: it passes the cast and reaches the chosen check.
        switch (this.validatorId) {
            // Only id 0 expects a Long; every other id casts to String, and a mismatched type
            // throws ClassCastException rather than yielding false.
            case 0:
                return DivInputTemplate.h((Long) obj);
            case 1:
                // Ids 1 to 4 use DivInputValidatorBase, 5 to 8 its template, 9 to 12 the
                // expression validator, 13 to 16 its template, 17 to 22 the regex validator and 23
                // onward the regex template.
                return DivInputValidatorBase.a((String) obj);
            case 2:
                return DivInputValidatorBase.c((String) obj);
            case 3:
                return DivInputValidatorBase.d((String) obj);
            case 4:
                return DivInputValidatorBase.b((String) obj);
            case 5:
                return DivInputValidatorBaseTemplate.d((String) obj);
            case 6:
                return DivInputValidatorBaseTemplate.b((String) obj);
            case 7:
                return DivInputValidatorBaseTemplate.c((String) obj);
            case 8:
                return DivInputValidatorBaseTemplate.a((String) obj);
            case 9:
                return DivInputValidatorExpression.a((String) obj);
            case 10:
                return DivInputValidatorExpression.c((String) obj);
            case 11:
                return DivInputValidatorExpression.d((String) obj);
            case 12:
                return DivInputValidatorExpression.b((String) obj);
            case 13:
                return DivInputValidatorExpressionTemplate.b((String) obj);
            case 14:
                return DivInputValidatorExpressionTemplate.d((String) obj);
            case 15:
                return DivInputValidatorExpressionTemplate.a((String) obj);
            case 16:
                return DivInputValidatorExpressionTemplate.c((String) obj);
            case 17:
                return DivInputValidatorRegex.b((String) obj);
            case 18:
                return DivInputValidatorRegex.d((String) obj);
            case 19:
                return DivInputValidatorRegex.a((String) obj);
            case 20:
                return DivInputValidatorRegex.e((String) obj);
            case 21:
                return DivInputValidatorRegex.f((String) obj);
            case 22:
                return DivInputValidatorRegex.c((String) obj);
            case 23:
                return DivInputValidatorRegexTemplate.d((String) obj);
            case 24:
                return DivInputValidatorRegexTemplate.e((String) obj);
            case 25:
                return DivInputValidatorRegexTemplate.b((String) obj);
            case 26:
                return DivInputValidatorRegexTemplate.f((String) obj);
            case 27:
                return DivInputValidatorRegexTemplate.a((String) obj);
            default:
                return DivInputValidatorRegexTemplate.c((String) obj);
        }
    }
}
