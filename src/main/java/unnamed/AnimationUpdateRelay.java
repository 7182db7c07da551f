/*
 * Relays each frame of a ValueAnimator to one of two static handlers, picked by the kind set at
 * construction. Kind 0 passes the target as an ExpandCollapseAnimationHelper and the argument as a
 * Rect; any other kind passes them as a ViewPropertyAnimatorUpdateListener and a View. The casts
 * run on every frame, so the target and argument must match the kind.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorUpdateListener;

import com.google.android.material.internal.ExpandCollapseAnimationHelper;

public final class AnimationUpdateRelay implements ValueAnimator.AnimatorUpdateListener {

    public final int kind;

    public final Object target;

    public final Object argument;

    public AnimationUpdateRelay(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                ExpandCollapseAnimationHelper.a((ExpandCollapseAnimationHelper) this.target, (Rect) this.argument, valueAnimator);
                return;
            default:
                ViewPropertyAnimatorCompat.a((ViewPropertyAnimatorUpdateListener) this.target, (View) this.argument, valueAnimator);
                return;
        }
    }
}
