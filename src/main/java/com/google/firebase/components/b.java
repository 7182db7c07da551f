/*
 * Handles a deferred provider by passing it straight to OptionalProvider.c.
 */
package com.google.firebase.components;

import com.google.firebase.inject.Deferred$DeferredHandler;
import com.google.firebase.inject.Provider;

public final class b implements Deferred$DeferredHandler {
    @Override
    public final void handle(Provider provider) {
        OptionalProvider.c(provider);
    }
}
