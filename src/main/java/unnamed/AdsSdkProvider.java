/*
 * Loads the ub1 class when this class loads, then gives callers a ub1 instance built from a
 * Context through ub1$a.
 */
package unnamed;

import android.content.Context;

import com.yandex.mobile.ads.impl.ub1;
import com.yandex.mobile.ads.impl.ub1$a;

public abstract class AdsSdkProvider {

    static {
        // Reading this static field makes the JVM run ub1's class initializer first, and the local
        // value itself is dropped.
        ub1$a factory = ub1.a_3;
    }

    public static ub1 fromContext(Context context) {
        return ub1$a.a(context);
    }
}
