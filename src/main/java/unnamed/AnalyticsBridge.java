/*
 * Adapts one AnalyticsDeferredProxy to three Firebase callback interfaces, so the same proxy can
 * be handed out as a breadcrumb source, an analytics event logger and a deferred-provider handler.
 * Each method passes its arguments unchanged to a different static method on
 * AnalyticsDeferredProxy, with the stored proxy first; the bridge keeps no state of its own.
 */
package unnamed;

import android.os.Bundle;

import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.inject.Deferred$DeferredHandler;
import com.google.firebase.inject.Provider;

public final class AnalyticsBridge implements BreadcrumbSource, AnalyticsEventLogger, Deferred$DeferredHandler {
    public final AnalyticsDeferredProxy proxy;

    public AnalyticsBridge(AnalyticsDeferredProxy analyticsDeferredProxy) {
        this.proxy = analyticsDeferredProxy;
    }

    /**
     * Called with the provider once the deferred dependency is available; it goes to
     * AnalyticsDeferredProxy.a with the stored proxy.
     */
    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public void handle(Provider provider) {
        AnalyticsDeferredProxy.a(this.proxy, provider);
    }

    @Override // com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger
    public void logEvent(String name, Bundle bundle) {
        AnalyticsDeferredProxy.b(this.proxy, name, bundle);
    }

    @Override // com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource
    public void registerBreadcrumbHandler(BreadcrumbHandler breadcrumbHandler) {
        AnalyticsDeferredProxy.c(this.proxy, breadcrumbHandler);
    }
}
