/*
 * Critical-section body for a datatransport SynchronizationGuard. When the guard calls execute, it
 * runs one of two static Uploader methods on the stored uploader and transport context and returns
 * that result to the guard: d for type 0 and a for any other type.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard$CriticalSection;

public final class UploadCriticalSection2 implements SynchronizationGuard$CriticalSection {

    public final int type;

    public final Uploader uploader;

    public final TransportContext transportContext;

    public UploadCriticalSection2(Uploader uploader, TransportContext transportContext, int type) {
        this.type = type;
        this.uploader = uploader;
        this.transportContext = transportContext;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard$CriticalSection
    public final Object execute() {
        // The guard decides when this runs. What runs is fixed by the three final fields set in
        // the constructor, so the section stays the same however late it executes.
        switch (this.type) {
            case 0:
                return Uploader.d(this.uploader, this.transportContext);
            default:
                return Uploader.a(this.uploader, this.transportContext);
        }
    }
}
