/*
 * Implements vm, and each call of e forwards to the static we.b with no state held.
 */
package unnamed;

import com.yandex.mobile.ads.impl.vm;
import com.yandex.mobile.ads.impl.we;

public final class SdkInitializer implements vm {
    @Override
    public final void e() {
        we.b();
    }
}
