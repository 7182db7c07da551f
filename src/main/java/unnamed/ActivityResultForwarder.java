/*
 * Adapts an activity result callback to one of two static handlers, passing along the stored
 * Kotlin function and the delivered result; the mode set at construction picks the handler for
 * every later result.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCallerKt;

import kotlin.jvm.functions.Function1;

public final class ActivityResultForwarder implements ActivityResultCallback {
    public final int mode;
    public final Function1 callback;

    public ActivityResultForwarder(Function1 function1, int i) {
        this.mode = i;
        this.callback = function1;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Mode 0 routes to a; any other value, including negatives, routes to b.
        switch (this.mode) {
            case 0:
                ActivityResultCallerKt.a(this.callback, obj);
                return;
            default:
                ActivityResultCallerKt.b(this.callback, obj);
                return;
        }
    }
}
