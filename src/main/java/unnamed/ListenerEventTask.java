/*
 * A Runnable that, when run, passes its listener, source, params and config to one static method
 * of kh0.a picked by kind: 0 calls a, 1 calls c, and any other value calls b.
 */
package unnamed;

import com.yandex.mobile.ads.impl.kh0;
import com.yandex.mobile.ads.impl.nd0;
import com.yandex.mobile.ads.impl.zg0;

public final class ListenerEventTask implements Runnable {
    public final int kind;
    public final kh0.a listener;
    public final kh0 source;
    public final nd0 params;
    public final zg0 config;

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                kh0.a.b((kh0.a)this.listener, (kh0)this.source, (nd0)this.params, (zg0)this.config);
                return;
            }
            case 1: {
                kh0.a.c((kh0.a)this.listener, (kh0)this.source, (nd0)this.params, (zg0)this.config);
                return;
            }
            case 0: 
        }
        kh0.a.a((kh0.a)this.listener, (kh0)this.source, (nd0)this.params, (zg0)this.config);
    }

    /**
     * Kind is the last parameter, but it is stored like the rest. All five fields are final, so
     * repeated runs reuse the same arguments.
     */
    public ListenerEventTask(kh0.a listener, kh0 source, nd0 params, zg0 config, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.source = source;
        this.params = params;
        this.config = config;
    }
}
