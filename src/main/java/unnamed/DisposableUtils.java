package unnamed;

import com.yandex.div.core.Disposable;

/**
 * Its static block runs once, on first use such as clearState; clearState does nothing else.
 */
public abstract class DisposableUtils {
    static {
        // Loads Disposable's companion when this class is initialized.
        Disposable.Companion companion = Disposable.Companion;
    }

    public static void clearState() {
    }
}
