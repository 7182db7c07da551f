/*
 * Packs twenty-four deferred actions into one Runnable. The constructor stores an untyped target
 * and a mode, and run casts the target to the type that mode expects. It then either calls one
 * method on the target or passes it to a static method of that type. Nothing is checked at
 * construction, so a mismatched target and mode fail only when run executes.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.ComponentDialog;
import androidx.activity.FullyDrawnReporter;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.search.SearchBar;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.firebase.installations.FirebaseInstallations;
import com.torbetec.psitest.Main2Activity;
import com.yandex.div.core.view2.Div2View;
import com.yandex.div.core.view2.DivVisibilityActionTracker;
import com.yandex.div.core.view2.animations.DivTransitionHandler;
import com.yandex.div.core.view2.divs.widgets.DivLineHeightTextView;
import com.yandex.div.internal.widget.tabs.ViewPagerFixedSizeLayout;
import com.yandex.mobile.ads.impl.by0;
import com.yandex.mobile.ads.impl.gy0;
import com.yandex.mobile.ads.impl.jr;
import com.yandex.mobile.ads.impl.rw0;
import com.yandex.mobile.ads.impl.tp1;
import com.yandex.mobile.ads.impl.xe1;
import com.yandex.mobile.ads.impl.xn;

// Runs the action selected by mode on the captured target.
public final class LifecycleRunnable implements Runnable {
    /**
     * Selects the action: 0 to 22 each have a fixed target type, and any other value treats the
     * target as xe1.
     */
    private final int mode;

    /**
     * The real type must match the mode, or run throws ClassCastException; for example, mode 4
     * needs a ComponentActivity and mode 12 a Main2Activity.
     */
    private final Object target;

    public LifecycleRunnable(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
        case 0:
            ActivityCompat.b((Activity) this.target);
            return;
        // Asks the pager layout for a fresh measure and layout pass. A null target throws
        // NullPointerException here.
        case 1:
            ((ViewPagerFixedSizeLayout) this.target).requestLayout();
            return;
        case 2:
            BottomAppBar.g((View) this.target);
            return;
        case 3:
            Carousel.h((Carousel) this.target);
            return;
        // Modes 1, 4 and 18 call an instance method on the target; every other mode goes through a
        // static method of the target's class.
        case 4:
            ((ComponentActivity) this.target).invalidateMenu();
            return;
        case 5:
            ComponentDialog.a((ComponentDialog) this.target);
            return;
        case 6:
            Div2View.a((Div2View) this.target);
            return;
        case 7:
            DivLineHeightTextView.a((DivLineHeightTextView) this.target);
            return;
        case 8:
            DivTransitionHandler.a((DivTransitionHandler) this.target);
            return;
        case 9:
            DivVisibilityActionTracker.a((DivVisibilityActionTracker) this.target);
            return;
        case 10:
            FirebaseInstallations.d((FirebaseInstallations) this.target);
            return;
        case 11:
            FullyDrawnReporter.a((FullyDrawnReporter) this.target);
            return;
        case 12:
            Main2Activity.resetDoubleBackFlag((Main2Activity) this.target);
            return;
        case 13:
            MaterialTimePicker.J((MaterialTimePicker) this.target);
            return;
        case 14:
            ProcessLifecycleOwner.a((ProcessLifecycleOwner) this.target);
            return;
        case 15:
            SearchBar.h((SearchBar) this.target);
            return;
        case 16:
            WorkInitializer.b((WorkInitializer) this.target);
            return;
        case 17:
            by0.b((by0) this.target);
            return;
        // Calls the callback directly on the target instead of through a static helper.
        case 18:
            ((xn) this.target).onInitializationCompleted();
            return;
        case 19:
            gy0.c((gy0) this.target);
            return;
        case 20:
            jr.Z((jr) this.target);
            return;
        case 21:
            rw0.d((rw0) this.target);
            return;
        case 22:
            tp1.a((tp1) this.target);
            return;
        // Mode 23 and any value above 22 or below 0 reach here.
        default:
            xe1.c((xe1) this.target);
        }
    }
}
