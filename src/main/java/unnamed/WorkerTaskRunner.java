/*
 * Runnable that, when run, passes the zo0 captured at construction to one of three static zo0
 * methods chosen by the type code. Code 0 calls c, code 1 calls a, and any other code calls b.
 */
package unnamed;

import com.yandex.mobile.ads.impl.zo0;

public final class WorkerTaskRunner implements Runnable {
    public final int type;
    public final zo0 worker;

    public WorkerTaskRunner(zo0 worker, int type) {
        this.type = type;
        this.worker = worker;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                zo0.c(this.worker);
                break;
            case 1:
                zo0.a(this.worker);
                break;
            default:
                zo0.b(this.worker);
                break;
        }
    }
}
