/*
 * Two static forwarders, each calling the matching a overload on the given pi1 with the remaining
 * arguments. read returns that result and lets any IOException through.
 */
package unnamed;

import com.yandex.mobile.ads.impl.hq;
import com.yandex.mobile.ads.impl.pi1;
import com.yandex.mobile.ads.impl.vx0;

import java.io.IOException;

public abstract class OutputHelper {
    public static int read(pi1 output, hq source, int length, boolean flag) throws IOException {
        return output.a(source, length, flag);
    }

    public static void write(pi1 output, int length, vx0 data) {
        output.a(length, data);
    }
}
