/*
 * Wraps one of two concurrency tasks in a Runnable. The selector fixed at construction decides
 * which static helper run() calls with the captured object.
 */
package com.google.common.util.concurrent;

import java.util.concurrent.Callable;

public final class d implements Runnable {
    // Selects which task run() performs.
    public final int b;
    /**
     * Must be a ListenableFutureAdapter for selector 0 and a Callable otherwise, or the cast in
     * run() throws ClassCastException.
     */
    public final Object c;

    public d(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.b) {
            case 0:
                JdkFutureAdapters$ListenableFutureAdapter.c((JdkFutureAdapters$ListenableFutureAdapter) this.c);
                return;
            default:
                WrappingExecutorService.a((Callable) this.c);
                return;
        }
    }
}
