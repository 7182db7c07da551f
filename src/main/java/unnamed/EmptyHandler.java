/*
 * Holds one static method whose empty body ignores its argument.
 */
package unnamed;

import com.yandex.mobile.ads.impl.uw$a;

public abstract class EmptyHandler {
    public static void consume(uw$a something) {}
}
