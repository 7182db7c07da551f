/*
 * Holds an int and two objects and exposes them through two callbacks. execute, run as a critical
 * section, passes them to Uploader.f as the uploader, TransportContext and int. invoke, run on a
 * jd0.a result, passes them to jr.v as u9.a, xg0, the int and the u9 result. The constructor takes
 * the int first, unlike the field order.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.yandex.mobile.ads.impl.jd0;
import com.yandex.mobile.ads.impl.jr;
import com.yandex.mobile.ads.impl.u9;
import com.yandex.mobile.ads.impl.xg0;

public final class UploadRetryTask implements SynchronizationGuard.CriticalSection, jd0.a {
    public final Object target;
    public final Object argument;
    public final int value;

    public UploadRetryTask(int value, Object target, Object argument) {
        this.target = target;
        this.argument = argument;
        this.value = value;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        return Uploader.f((Uploader) this.target, (TransportContext) this.argument, this.value);
    }

    @Override // com.yandex.mobile.ads.impl.jd0.a
    public void invoke(Object result) {
        // A non-u9 result, or fields filled for execute, throws ClassCastException before jr.v
        // runs.
        jr.v((u9.a) this.target, (xg0) this.argument, this.value, (u9) result);
    }
}
