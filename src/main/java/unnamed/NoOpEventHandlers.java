/*
 * Static event methods that each take a uq1 and event data and have empty bodies, so calling any
 * of them has no effect and reads no argument.
 */
package unnamed;

import com.yandex.mobile.ads.impl.br;
import com.yandex.mobile.ads.impl.m00;
import com.yandex.mobile.ads.impl.uq1;
import com.yandex.mobile.ads.impl.xq;
import com.yandex.mobile.ads.impl.yq1;

public abstract class NoOpEventHandlers {
    /**
     * Receives the exception but neither logs nor rethrows it.
     */
    public static void onExceptionEvent(final uq1 eventTarget, final Exception ex) {
    }

    public static void onIntValueLong(final uq1 eventTarget, final int intValue, final long longValue) {
    }

    public static void onMetadataEvent(final uq1 eventTarget, final m00 metadata, final br params) {
    }

    public static void onPayloadEvent(final uq1 eventTarget, final yq1 payload) {
    }

    /**
     * Has the same parameter shape as onIntValueLong, and both ignore their arguments.
     */
    public static void onIntValue(final uq1 eventTarget, final int intValue, final long longValue) {
    }

    public static void onObjectValue(final uq1 eventTarget, final Object o, final long longValue) {
    }

    public static void onStringEvent(final uq1 eventTarget, final String s) {
    }

    public static void onAdEventUpdated(final uq1 eventTarget, final xq adEvent) {
    }

    public static void onStringRange(final uq1 eventTarget, final String s, final long first, final long second) {
    }

    public static void onAdEvent(final uq1 eventTarget, final xq adEvent) {
    }
}
