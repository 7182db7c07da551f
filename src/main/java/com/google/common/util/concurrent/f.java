/*
 * Supplies a new lock on each get(), choosing between two lock kinds by the selector set at
 * construction.
 */
package com.google.common.util.concurrent;

import com.google.common.base.Supplier;

public final class f implements Supplier {
    // Selects which lock type get() creates.
    public final int b;

    public f(int i) {
        this.b = i;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        switch (this.b) {
            case 0:
                return new Striped$WeakSafeReadWriteLock();
            // Every selector other than 0 yields a padded lock built with false.
            default:
                return new Striped$PaddedLock(false);
        }
    }
}
