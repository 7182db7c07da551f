/*
 * Works like UploadRetryTask but carries a long value. execute calls Uploader.g with the uploader,
 * the TransportContext and the long. invoke calls jr.h with the u9.a target, the argument, the
 * long and the u9 result.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.yandex.mobile.ads.impl.jd0;
import com.yandex.mobile.ads.impl.jr;
import com.yandex.mobile.ads.impl.u9;

public final class UploadTask implements SynchronizationGuard.CriticalSection, jd0.a {
    public final Object target;
    public final Object argument;
    public final long value;

    public UploadTask(long value, Object target, Object argument) {
        this.target = target;
        this.argument = argument;
        this.value = value;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        return Uploader.g((Uploader) this.target, (TransportContext) this.argument, this.value);
    }

    @Override // com.yandex.mobile.ads.impl.jd0.a
    public void invoke(Object result) {
        // The argument is passed as a plain Object with no cast, so jr.h gets it as stored, while
        // execute requires it to be a TransportContext.
        jr.h((u9.a) this.target, this.argument, this.value, (u9) result);
    }
}
