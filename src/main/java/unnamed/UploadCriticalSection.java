/*
 * One class serves two unrelated callbacks, each backed by its own constructor. The Uploader form
 * runs as a synchronization critical section, and the String form handles a deferred provider for
 * the native crash component proxy. The four fields are shared slots whose meaning depends on
 * which constructor filled them.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard$CriticalSection;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred$DeferredHandler;
import com.google.firebase.inject.Provider;

public final class UploadCriticalSection implements SynchronizationGuard$CriticalSection,  Deferred$DeferredHandler {
    public final Object id;
    public final Object signal;
    public final Object value;
    /**
     * Holds the long given to either constructor. execute passes it as the last argument and
     * handle as the third.
     */
    public final long virtualSensorId;

    public UploadCriticalSection(Uploader uploader, Iterable iterable, TransportContext transportContext, long j) {
        this.id = uploader;
        this.signal = iterable;
        this.value = transportContext;
        this.virtualSensorId = j;
    }

    /**
     * Requires the Uploader constructor. An instance built from Strings fails the Uploader cast
     * with ClassCastException.
     */
    @Override
    public final Object execute() {
        TransportContext transportContext = (TransportContext) this.value;
        long j = this.virtualSensorId;
        Uploader uploader = (Uploader) this.id;
        Iterable iterable = (Iterable) this.signal;
        return Uploader.b(uploader, iterable, transportContext, j);
    }

    /**
     * Requires the String constructor. An instance built from an Uploader fails the String cast
     * with ClassCastException.
     */
    @Override
    public final void handle(Provider provider) {
        String str = (String) this.id;
        String str2 = (String) this.signal;
        long j = this.virtualSensorId;
        CrashlyticsNativeComponentDeferredProxy.a(str, str2, j, (StaticSessionData) this.value, provider);
    }

    public UploadCriticalSection(String str, String str2, long j, StaticSessionData staticSessionData) {
        this.id = str;
        this.signal = str2;
        this.virtualSensorId = j;
        this.value = staticSessionData;
    }
}
