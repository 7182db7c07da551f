/*
 * Disposable that, on close, passes a stored target, argument and kotlin Function to one of three
 * static methods picked by the type code. The roles of the fields change with the code. For codes
 * 0 and 1 the target is an ExpressionResolverImpl or VariableController and the argument is a
 * String name. For any other code the target is a List and the argument is the VariableController.
 * The observer is cast to Function0 for code 0 and to Function1 otherwise.
 */
package unnamed;

import com.yandex.div.core.Disposable;
import com.yandex.div.core.expression.ExpressionResolverImpl;
import com.yandex.div.core.expression.variables.VariableController;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ObserverRemover implements Disposable {
    public final int type;
    /**
     * Declared as Object because its runtime type depends on type; each case in close casts it
     * differently.
     */
    public final Object target;
    public final Object argument;
    public final Function observer;

    public ObserverRemover(Object target, Object argument, Function function, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
        this.observer = function;
    }

    @Override // com.yandex.div.core.Disposable
    public final void close() {
        // No guard is kept between calls, so each call to close repeats the static call.
        switch (this.type) {
            case 0:
                String name = (String) this.argument;
                Function0 callback = (Function0) this.observer;
                ExpressionResolverImpl.b((ExpressionResolverImpl) this.target, name, callback);
                break;
            case 1:
                String name2 = (String) this.argument;
                Function1 callback2 = (Function1) this.observer;
                VariableController.a((VariableController) this.target, name2, callback2);
                break;
            // Argument order differs here: the List from target goes first and the controller from
            // argument goes second.
            default:
                VariableController variableController = (VariableController) this.argument;
                Function1 callback3 = (Function1) this.observer;
                VariableController.b((List) this.target, variableController, callback3);
                break;
        }
    }
}
