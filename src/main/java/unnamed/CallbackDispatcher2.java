/*
 * Adapts one captured target object to many callback interfaces at once: each interface method
 * casts target to the type it expects and hands its arguments to a method on another class. The
 * kind field is fixed at construction. It picks the delegate only inside apply, execute, handle
 * and then, and every other method ignores it. A given instance works only through the methods
 * that match the target's real type. Whoever creates it must therefore pair target and kind with
 * the interface the object is passed as.
 */
package unnamed;

import android.os.Bundle;
import android.view.Display;
import android.view.View;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.core.view.accessibility.AccessibilityManagerCompat$TouchExplorationStateChangeListener;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.accessibility.AccessibilityViewCommand$CommandArguments;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputConnectionCompat$OnCommitContentListener;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard$CriticalSection;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.search.SearchBar;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.inject.Deferred$DeferredHandler;
import com.google.firebase.inject.Provider;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;
import com.yandex.div.core.DivPreloader$Callback;
import com.yandex.div.core.expression.ExpressionResolverImpl;
import com.yandex.div.core.view2.DivImagePreloader;
import com.yandex.div.core.view2.DivImagePreloader$Callback;
import com.yandex.div.data.ErrorsCollectorEnvironment;
import com.yandex.div.evaluable.VariableProvider;
import com.yandex.div.json.ParsingErrorLogger;
import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.impl.cn1;
import com.yandex.mobile.ads.impl.d00;
import com.yandex.mobile.ads.impl.d20;
import com.yandex.mobile.ads.impl.er1;
import com.yandex.mobile.ads.impl.fc1;
import com.yandex.mobile.ads.impl.gl1;
import com.yandex.mobile.ads.impl.hy;
import com.yandex.mobile.ads.impl.hy0;
import com.yandex.mobile.ads.impl.iw;
import com.yandex.mobile.ads.impl.iw$b;
import com.yandex.mobile.ads.impl.ki1;
import com.yandex.mobile.ads.impl.on1;
import com.yandex.mobile.ads.impl.pi$a;
import com.yandex.mobile.ads.impl.pz0;
import com.yandex.mobile.ads.impl.q00;
import com.yandex.mobile.ads.impl.s11;
import com.yandex.mobile.ads.impl.s11$a;
import com.yandex.mobile.ads.impl.t51;
import com.yandex.mobile.ads.impl.t51$b;
import com.yandex.mobile.ads.impl.ug$d;
import com.yandex.mobile.ads.impl.v11$a;
import com.yandex.mobile.ads.impl.vi;
import com.yandex.mobile.ads.impl.vo1;
import com.yandex.mobile.ads.impl.wp1;
import com.yandex.mobile.ads.impl.wp1$b$a;

import com.monetization.ads.exo.offline.c;
import com.monetization.ads.exo.offline.e;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.tasks.TasksKt;

public final class CallbackDispatcher2 implements InputConnectionCompat$OnCommitContentListener, SynchronizationGuard$CriticalSection,
         OnCompleteListener,  ParsingErrorLogger,  Interpolator,  AccessibilityManagerCompat$TouchExplorationStateChangeListener,
        DivImagePreloader$Callback,  Transformer, VariableProvider, AccessibilityViewCommand, Deferred$DeferredHandler, t51$b,
         AdError, pi$a, iw$b, er1,  d20, s11$a, hy0, wp1$b$a, ug$d, Continuation, DivPreloader$Callback {
    /**
     * The object every callback works on. Its type is checked only by the cast in whichever method
     * is called, so a mismatch throws ClassCastException there, not at construction.
     */
    public final Object target;
    /**
     * Selects the branch in the switching methods. Values without their own case fall to that
     * method's default branch.
     */
    public final int kind;

    public CallbackDispatcher2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final long a(long j) {
        return ((d00) this.target).a(j);
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 4 logs a session event through EventGDTLogger. Any other kind passes the input as
        // ki1 to the q00 target, so obj must be a SessionEvent for kind 4 and a ki1 otherwise.
        switch (this.kind) {
            case 4:
                return EventGDTLogger.a((EventGDTLogger) this.target, (SessionEvent) obj);
            default:
                return ((q00) this.target).a((ki1) obj);
        }
    }

    @Override
    public final Object execute() {
        // Runs as the body of a synchronization critical section. Kinds 12 and 13 call the event
        // store and the client metrics store, 14 goes through Uploader, and every other kind
        // defers to WorkInitializer. The return value is whatever that call yields.
        switch (this.kind) {
            case 12:
                return ((EventStore) this.target).cleanUp();
            case 13:
                return ((ClientHealthMetricsStore) this.target).loadClientMetrics();
            case 14:
                return Uploader.c((Uploader) this.target);
            default:
                return WorkInitializer.a((WorkInitializer) this.target);
        }
    }

    @Override
    public final void finish(boolean z) {
        // Here target is itself an image preloader callback, and it is forwarded with the finish
        // flag to DivImagePreloader's static helper.
        DivImagePreloader.a((DivImagePreloader$Callback) this.target, z);
    }

    @Override
    public final Object get(String str) {
        // Variable lookup by name is answered by the expression resolver held in target.
        return ExpressionResolverImpl.a((ExpressionResolverImpl) this.target, str);
    }

    @Override
    public final String getDescription() {
        return ((fc1) this.target).a();
    }

    @Override
    public final float getInterpolation(float f) {
        // In this path target holds a String, which is passed with the input fraction to
        // Transition.d to produce the interpolated value.
        return Transition.d((String) this.target, f);
    }

    @Override
    public final void handle(Provider provider) {
        // Kind 1 hands the provider to the native component proxy. Any other kind treats target as
        // a remote config listener for RemoteConfigDeferredProxy.
        switch (this.kind) {
            case 1:
                CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy) this.target, provider);
                return;
            default:
                RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener) this.target, provider);
                return;
        }
    }

    @Override
    public final void logError(Exception exception) {
        ErrorsCollectorEnvironment.a((ErrorsCollectorEnvironment) this.target, exception);
    }

    @Override
    public final void logTemplateError(Exception exception, String str) {
        // Template errors are routed through ParsingErrorLogs with this object itself as the
        // logger, not target.
        ParsingErrorLogs.logParsingError(this, exception, str);
    }

    @Override
    public final boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int i, Bundle bundle) {
        // target must be the View the input connection belongs to. The boolean from
        // InputConnectionCompat is returned as this listener's answer.
        return InputConnectionCompat.a((View) this.target, inputContentInfoCompat, i, bundle);
    }

    @Override
    public final void onComplete(Task task) {
        // Completes the coroutine deferred held in target from the finished Play Services task.
        TasksKt.a((CompletableDeferred) this.target, task);
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean z) {
        SearchBar.g((SearchBar) this.target, z);
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand$CommandArguments arguments) {
        return BottomSheetDragHandleView.a((BottomSheetDragHandleView) this.target, view, arguments);
    }

    @Override
    public final Object then(Task task) {
        // Kind 9 continues through SessionReportingCoordinator. Every other kind treats target as
        // a CountDownLatch for Utils.b, so the constructor's target type has to match the kind.
        switch (this.kind) {
            case 9:
                return SessionReportingCoordinator.b((SessionReportingCoordinator) this.target, task);
            default:
                return Utils.b((CountDownLatch) this.target, task);
        }
    }

    /**
     * Each remaining callback forwards its arguments unchanged to a static or instance method,
     * together with the target cast to that method's type.
     */
    @Override
    public final iw a(vi input) {
        return gl1.c((iw) this.target, input);
    }

    @Override
    public final s11 a(pz0 source) {
        return v11$a.b((hy) this.target, source);
    }

    @Override
    public final Map a_4() {
        return on1.c((cn1) this.target);
    }

    @Override
    public final void a() {
        vo1.c((vo1) this.target);
    }

    @Override
    public final void a(long j, long j2, long j3) {
        e.a((e) this.target, j, j2, j3);
    }

    @Override
    public final void a(Display display) {
        wp1.a((wp1) this.target, display);
    }

    @Override
    public final void a(t51 download, int i) {
        c.a((c) this.target, download, i);
    }
}
