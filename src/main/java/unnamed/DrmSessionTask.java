/*
 * Runnable that, when run, passes the listener and session captured at construction to one of four
 * static f.a methods chosen by the type code. Codes 0, 1 and 2 select e, f and a, and any other
 * code selects d. The type code is the only state the choice depends on.
 */
package unnamed;

import com.monetization.ads.exo.drm.f;

public final class DrmSessionTask implements Runnable {
    public final int type;
    public final f.a listener;
    public final f session;

    public DrmSessionTask(f.a listener, f session, int type) {
        this.type = type;
        this.listener = listener;
        this.session = session;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                f.a.e(this.listener, this.session);
                break;
            case 1:
                f.a.f(this.listener, this.session);
                break;
            case 2:
                f.a.a(this.listener, this.session);
                break;
            default:
                f.a.d(this.listener, this.session);
                break;
        }
    }
}
