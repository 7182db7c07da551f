/*
 * Answers variable lookups for expression evaluation. It delegates to one of two static
 * ExpressionsRuntimeProvider methods, passing the stored VariableController and the requested
 * name.
 */
package unnamed;

import com.yandex.div.core.expression.ExpressionsRuntimeProvider;
import com.yandex.div.core.expression.variables.VariableController;
import com.yandex.div.evaluable.VariableProvider;

public final class VariableValueProvider implements VariableProvider {
    public final VariableController controller;
    public final int kind;
    public VariableValueProvider(final VariableController controller,final int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object get(final String variable) {
        // Kind 0 uses method b and any other kind uses a. The delegate's result is returned
        // directly, so an unknown name yields whatever it returns.
        switch (this.kind) {
            default:
                return ExpressionsRuntimeProvider.a(this.controller, variable);
            case 0:
                return ExpressionsRuntimeProvider.b(this.controller, variable);
        }
    }
}
