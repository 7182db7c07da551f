/*
 * Packs one deferred call into a Runnable; the kind set at construction picks which static method
 * run() hands the stored target, int value and payload to. Kind 0 goes to DeviceProfileWriter.a,
 * kind 1 to f$a.b, and any other kind to jd0.b with the target cast to a CopyOnWriteArraySet. All
 * fields are final, so the call is fixed once the object is built.
 */
package unnamed;

import androidx.profileinstaller.DeviceProfileWriter;

import com.monetization.ads.exo.drm.f$a;
import com.yandex.mobile.ads.impl.jd0;
import com.yandex.mobile.ads.impl.jd0$a;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ActionRunnable implements Runnable {

    public final int kind;

    public final Object target;

    public final int value;
    public final Object payload;

    /**
     * Fixes kind to 1; run() then passes the subject before the value, the reverse of this
     * parameter order.
     */
    public ActionRunnable(f$a owner, com.monetization.ads.exo.drm.f subject, int value) {
        this.kind = 1;
        this.target = owner;
        this.payload = subject;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                DeviceProfileWriter.a((DeviceProfileWriter) this.target, this.value, this.payload);
                return;
            case 1:
                f$a.b((f$a) this.target, (com.monetization.ads.exo.drm.f) this.payload, this.value);
                return;
            default:
                jd0.b((CopyOnWriteArraySet) this.target, this.value, (jd0$a) this.payload);
                return;
        }
    }

    public ActionRunnable(Object target, int value, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.payload = payload;
    }
}
