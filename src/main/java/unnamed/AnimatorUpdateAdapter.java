/*
 * Routes each frame update of a ValueAnimator to one static handler, chosen by the type code given
 * at construction. Codes 0 and 1 pick two different SliderView handlers, and any other code picks
 * the BaseIndicatorTabLayout handler. The view field is cast to match the chosen handler, so type
 * and view must agree.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import com.yandex.div.internal.widget.slider.SliderView;
import com.yandex.div.internal.widget.tabs.BaseIndicatorTabLayout;

public final class AnimatorUpdateAdapter implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final View view;

    public AnimatorUpdateAdapter(View view, int type) {
        this.type = type;
        this.view = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // A mismatched pair, such as code 0 with a tab layout, throws ClassCastException on the
        // first frame.
        switch (this.type) {
            case 0:
                SliderView.a((SliderView) this.view, valueAnimator);
                break;
            case 1:
                SliderView.b((SliderView) this.view, valueAnimator);
                break;
            default:
                BaseIndicatorTabLayout.a((BaseIndicatorTabLayout) this.view, valueAnimator);
                break;
        }
    }
}
