/*
 * Bridges View's unhandled-key callback to a static AppBarLayout.BaseBehavior method. It passes
 * the behavior, target view and app bar captured at construction, plus the view and key event of
 * the current call, and hands the returned boolean back to the view system unchanged.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarKeyListener implements View.OnUnhandledKeyEventListener {
    public final AppBarLayout.BaseBehavior behavior;
    public final View targetView;
    public final AppBarLayout appBarLayout;

    public AppBarKeyListener(AppBarLayout.BaseBehavior baseBehavior, View targetView, AppBarLayout appBarLayout) {
        this.behavior = baseBehavior;
        this.targetView = targetView;
        this.appBarLayout = appBarLayout;
    }

    @Override // android.view.View.OnUnhandledKeyEventListener
    public final boolean onUnhandledKeyEvent(View view, KeyEvent keyEvent) {
        return AppBarLayout.BaseBehavior.i(this.behavior, this.targetView, this.appBarLayout, view, keyEvent);
    }
}
