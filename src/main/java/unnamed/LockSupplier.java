/*
 * A Guava Supplier of lock objects: mode 0 returns Striped.b(), and any other mode builds a new
 * non-fair ReentrantReadWriteLock on each get, so every call returns a distinct lock.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Striped;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class LockSupplier implements Supplier {
    public final int mode;

    public LockSupplier(int method) {
        this.mode = method;
    }

    @Override
    public final Object get() {
        switch (mode) {
            case 0:
                return Striped.b();
            default:
                return new ReentrantReadWriteLock();
        }
    }
}
