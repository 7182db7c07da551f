/*
 * Forwards a context-available event to a static hook chosen by kind, and passes the stored
 * activity along with the new context.
 */
package unnamed;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.FragmentActivity;

public final class ActivityContextListener implements OnContextAvailableListener {
    public final int kind;
    public final ComponentActivity activity;

    public ActivityContextListener(ComponentActivity componentActivity, int i) {
        this.kind = i;
        this.activity = componentActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Kind 0 goes to ComponentActivity.b. Any other value casts the activity to
        // FragmentActivity, so a plain ComponentActivity there throws ClassCastException.
        switch (this.kind) {
            case 0:
                ComponentActivity.b(this.activity, context);
                break;
            default:
                FragmentActivity.h((FragmentActivity) this.activity, context);
                break;
        }
    }
}
