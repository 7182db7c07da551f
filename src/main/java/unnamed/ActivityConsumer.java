/*
 * A Consumer that forwards each accepted value, with the held activity, to one of two static
 * FragmentActivity methods chosen by kind.
 */
package unnamed;

import android.content.Intent;
import android.content.res.Configuration;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;

public final class ActivityConsumer implements Consumer {
    public final int kind;
    public final FragmentActivity activity;

    @Override
    public final void accept(Object object) {
        // Kind 0 leaves the switch through the empty case and takes the Configuration path. Any
        // other kind casts the value to Intent.
        switch (this.kind) {
            default: {
                FragmentActivity.k((FragmentActivity)this.activity, (Intent)object);
                return;
            }
            case 0: 
        }
        FragmentActivity.i((FragmentActivity)this.activity, (Configuration)object);
    }

    public ActivityConsumer(FragmentActivity fragmentActivity, int kind) {
        this.kind = kind;
        this.activity = fragmentActivity;
    }
}
