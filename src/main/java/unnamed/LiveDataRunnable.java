/*
 * Wraps one of two static ComputableLiveData operations on a stored instance so it can run later
 * as a Runnable.
 */
package unnamed;

import androidx.lifecycle.ComputableLiveData;

public final class LiveDataRunnable implements Runnable {
    public final int kind;
    public final ComputableLiveData liveData;
    public LiveDataRunnable(final ComputableLiveData liveData, final int kind) {
        this.kind = kind;
        this.liveData = liveData;
    }

    @Override
    public final void run() {
        // Kind 0 runs ComputableLiveData.a, and any other kind runs b, on the same instance.
        switch (this.kind) {
            default:
                ComputableLiveData.b(this.liveData);
                return;
            case 0:
                ComputableLiveData.a(this.liveData);
                return;
        }
    }
}
