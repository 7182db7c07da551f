/*
 * Handler callback that routes each message, together with the stored target, to one of two static
 * handlers chosen by mode.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.yandex.mobile.ads.impl.jd0;

public final class MessageCallback implements Handler.Callback {
    private final int mode;

    private final Object target;

    public MessageCallback(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean handleMessage(Message message) {
        // The returned boolean follows Handler.Callback: true marks the message as handled, and
        // false lets the Handler's own handleMessage run. Mode 0 needs an exo.offline.c target;
        // any other mode needs a jd0.
        switch (this.mode) {
        case 0:
            return com.monetization.ads.exo.offline.c.b((com.monetization.ads.exo.offline.c) this.target, message);
        default:
            return jd0.a((jd0) this.target, message);
        }
    }
}
