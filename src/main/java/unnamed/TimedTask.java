/*
 * Runnable that later calls uq1$a.b or uq1$a.i with the stored target, int and long; the
 * constructor used decides which.
 */
package unnamed;

import com.yandex.mobile.ads.impl.uq1$a;

public final class TimedTask implements Runnable {
    public final int kind;
    public final uq1$a target;
    public final long longValue;
    public final int intValue;

    /**
     * Argument order picks the kind: (data, int, long) gives kind 1 and method i, while (data,
     * long, int) gives kind 0 and method b. For example, new TimedTask(d, 5L, 3) runs b(d, 3, 5).
     * Two int literals match both constructors and fail to compile as ambiguous.
     */
    public TimedTask(uq1$a data, int intValue, long longValue) {
        this.kind = 1;
        this.target = data;
        this.intValue = intValue;
        this.longValue = longValue;
    }

    public TimedTask(uq1$a data, long longValue, int intValue) {
        this.kind = 0;
        this.target = data;
        this.longValue = longValue;
        this.intValue = intValue;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int intValue = this.intValue;
        long longValue = this.longValue;
        uq1$a data = this.target;
        switch (kind) {
            case 0:
                uq1$a.b(data, intValue, longValue);
                break;
            default:
                uq1$a.i(data, intValue, longValue);
                break;
        }
    }
}
