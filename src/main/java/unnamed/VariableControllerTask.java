/*
 * Runnable that applies a stored array of Variable objects to a DivVariableController when run,
 * calling DivVariableController.a for type 0 and b for any other type. The constructor keeps the
 * array reference without copying it, so changes made to the array before run are seen by that
 * call.
 */
package unnamed;

import com.yandex.div.core.expression.variables.DivVariableController;
import com.yandex.div.data.Variable;

public final class VariableControllerTask implements Runnable {

    public final int type;

    public final DivVariableController variableController;

    public final Variable[] variables;

    /**
     * The argument order (controller, variables, type) differs from the field order.
     */
    public VariableControllerTask(DivVariableController variableController, Variable[] variables, int type) {
        this.type = type;
        this.variableController = variableController;
        this.variables = variables;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                DivVariableController.a(this.variableController, this.variables);
                return;
            default:
                DivVariableController.b(this.variableController, this.variables);
                return;
        }
    }
}
