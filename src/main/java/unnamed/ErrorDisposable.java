/*
 * A Disposable that, when closed, passes a stored target and Kotlin function to a static hook
 * picked by kind. Kind 0 treats them as an ErrorCollector and a Function2, and any other kind
 * treats them as an ErrorModel and a Function1.
 */
package unnamed;

import com.yandex.div.core.Disposable;
import com.yandex.div.core.view2.errors.ErrorCollector;
import com.yandex.div.core.view2.errors.ErrorModel;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ErrorDisposable implements Disposable {
    public final int kind;
    public final Object target;
    public final Function action;

    public ErrorDisposable(Object obj, Function function, int i) {
        this.kind = i;
        this.target = obj;
        this.action = function;
    }

    @Override
    public final void close() {
        // The target and function are cast only here, so a pair that does not match its kind
        // throws ClassCastException on close, not at construction.
        switch (this.kind) {
            case 0:
                ErrorCollector.a((ErrorCollector) this.target, (Function2) this.action);
                break;
            default:
                ErrorModel.a((ErrorModel) this.target, (Function1) this.action);
                break;
        }
    }
}
