/*
 * Forwards each update of a ValueAnimator to AppBarLayout, together with the layout and
 * MaterialShapeDrawable fixed at construction. Kind 0 calls AppBarLayout.a and any other kind
 * calls AppBarLayout.b, so one listener class serves two update paths.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class AppBarAnimator implements ValueAnimator.AnimatorUpdateListener {

    public final int kind;

    public final AppBarLayout appBarLayout;

    public final MaterialShapeDrawable drawable;

    /**
     * Kind comes last here, after the drawable, unlike the field order.
     */
    public AppBarAnimator(AppBarLayout appBarLayout, MaterialShapeDrawable materialShapeDrawable, int kind) {
        this.kind = kind;
        this.appBarLayout = appBarLayout;
        this.drawable = materialShapeDrawable;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                AppBarLayout.a(this.appBarLayout, this.drawable, valueAnimator);
                return;
            default:
                AppBarLayout.b(this.appBarLayout, this.drawable, valueAnimator);
                return;
        }
    }
}
