/*
 * Serves as two kinds of callback over the same three stored objects. As a
 * SynchronizationGuard.CriticalSection, execute ignores the type code and calls
 * DefaultScheduler.a, with the receiver as the scheduler and the two arguments as TransportContext
 * and EventInternal. As a jd0.a callback, invoke treats the objects as u9.a, m00 and br, adds the
 * u9 result, and calls jr.M for code 0 or jr.T for any other code. An instance only works through
 * the interface its fields were filled for.
 */
package unnamed;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.yandex.mobile.ads.impl.br;
import com.yandex.mobile.ads.impl.jd0;
import com.yandex.mobile.ads.impl.jr;
import com.yandex.mobile.ads.impl.m00;
import com.yandex.mobile.ads.impl.u9;

public final class SchedulerTask implements jd0.a, SynchronizationGuard.CriticalSection {
    public final int type;
    public final Object receiver;
    public final Object firstArgument;
    public final Object secondArgument;

    public SchedulerTask(Object receiver, Object firstArgument, Object secondArgument, int type) {
        this.type = type;
        this.receiver = receiver;
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        // These casts hold only for an instance built for the scheduler; one built for invoke
        // throws ClassCastException here.
        TransportContext transportContext = (TransportContext) this.firstArgument;
        EventInternal eventInternal = (EventInternal) this.secondArgument;
        return DefaultScheduler.a((DefaultScheduler) this.receiver, transportContext, eventInternal);
    }

    @Override // com.yandex.mobile.ads.impl.jd0.a
    public void invoke(Object result) {
        switch (this.type) {
            case 0:
                // The result is cast before the call, so a non-u9 result throws ClassCastException
                // and jr.M is never reached.
                br eventParams = (br) this.secondArgument;
                u9 adRequestResult = (u9) result;
                jr.M((u9.a) this.receiver, (m00) this.firstArgument, eventParams, adRequestResult);
                break;
            default:
                br eventParams2 = (br) this.secondArgument;
                u9 adRequestResult2 = (u9) result;
                jr.T((u9.a) this.receiver, (m00) this.firstArgument, eventParams2, adRequestResult2);
                break;
        }
    }
}
