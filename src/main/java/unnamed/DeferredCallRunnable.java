/*
 * Captures six arguments now and replays them later as one static call when run. The kind code
 * chooses between a SendBeaconWorkerImpl call and a kh0$a call.
 */
package unnamed;

import android.net.Uri;

import com.yandex.android.beacon.SendBeaconWorkerImpl;
import com.yandex.android.net.CookieStorage;
import com.yandex.mobile.ads.impl.kh0;
import com.yandex.mobile.ads.impl.kh0$a;
import com.yandex.mobile.ads.impl.nd0;
import com.yandex.mobile.ads.impl.zg0;

import java.io.IOException;
import java.util.Map;

import org.json.JSONObject;

public final class DeferredCallRunnable implements Runnable {
    public final int kind;
    /**
     * Held as plain Objects and cast only in run, so a wrong-typed argument is accepted here and
     * throws ClassCastException when the task executes.
     */
    public final Object target;
    public final Object source;
    public final Object params;
    public final Object storage;
    public final Object payload;
    public final boolean flag;

    public DeferredCallRunnable(Object target, Object source, Object params, Object storage, Object payload, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.source = source;
        this.params = params;
        this.storage = storage;
        this.payload = payload;
        this.flag = flag;
    }

    @Override
    public final void run() {
        boolean flag = this.flag;
        // Kind 0 casts to the beacon worker, Uri, Map, CookieStorage and JSONObject; any other
        // kind casts to kh0$a, kh0, nd0, zg0 and IOException. The flag goes last in both calls.
        switch (this.kind) {
            case 0:
                SendBeaconWorkerImpl.c((SendBeaconWorkerImpl) this.target, (Uri) this.source, (Map) this.params, (CookieStorage) this.storage, (JSONObject) this.payload, flag);
                return;
            default:
                kh0$a.d((kh0$a) this.target, (kh0) this.source, (nd0) this.params, (zg0) this.storage, (IOException) this.payload, flag);
                return;
        }
    }
}
