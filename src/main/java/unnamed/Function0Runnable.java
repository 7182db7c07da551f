/*
 * A Runnable that hands one stored Kotlin Function0 to one of five static entry points selected by
 * kind: DefaultTaskExecutor.a, UiThreadHandler.a, ViewKt.a, ta.b, or za.b for kind 4 and any other
 * value.
 */
package unnamed;

import androidx.core.view.ViewKt;

import com.yandex.div.histogram.DefaultTaskExecutor;
import com.yandex.div.internal.util.UiThreadHandler;

import kotlin.jvm.functions.Function0;

public final class Function0Runnable implements Runnable {
    public final int kind;
    public final Function0 action;

    public Function0Runnable(int i, Function0 function0) {
        this.kind = i;
        this.action = function0;
    }

    @Override
    public final void run() {
        // run only passes the function on, and any call of it happens inside the chosen static
        // method.
        switch (this.kind) {
            case 0:
                DefaultTaskExecutor.a(this.action);
                break;
            case 1:
                UiThreadHandler.a(this.action);
                break;
            case 2:
                ViewKt.a(this.action);
                break;
            case 3:
                com.yandex.mobile.ads.impl.ta.b(this.action);
                break;
            default:
                com.yandex.mobile.ads.impl.za.b(this.action);
                break;
        }
    }
}
