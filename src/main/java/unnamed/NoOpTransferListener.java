/*
 * Five static methods with empty bodies, one for each transfer event: start, failure, upstream
 * discard, end and cancel. Each accepts that event's arguments and drops them, so using these as
 * the callback ignores every event.
 */
package unnamed;

import com.yandex.mobile.ads.impl.jh0$b;
import com.yandex.mobile.ads.impl.kh0;
import com.yandex.mobile.ads.impl.nd0;
import com.yandex.mobile.ads.impl.zg0;

import java.io.IOException;

public abstract class NoOpTransferListener {
    public static void onTransferStarted(final kh0 source, final int index, final jh0$b key, final nd0 info, final zg0 data) {
    }

    /**
     * Even the IOException and the boolean of a failure are dropped, with nothing rethrown or
     * recorded.
     */
    public static void onTransferFailed(final kh0 source, final int index, final jh0$b key, final nd0 info, final zg0 data, final IOException ex, final boolean b) {
    }

    public static void onUpstreamDiscarded(final kh0 source, final int index, final jh0$b key, final zg0 data) {
    }

    public static void onTransferEnded(final kh0 source, final int index, final jh0$b key, final nd0 info, final zg0 data) {
    }

    public static void onTransferCanceled(final kh0 source, final int index, final jh0$b key, final nd0 info, final zg0 data) {
    }
}
