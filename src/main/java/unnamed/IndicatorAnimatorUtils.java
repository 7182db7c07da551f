/*
 * Both static methods take an indicator animator and a float and have empty bodies, so calling
 * them changes nothing.
 */
package unnamed;

import com.yandex.div.internal.widget.indicator.animations.IndicatorAnimator;

public abstract class IndicatorAnimatorUtils {
    public static void setOffset(IndicatorAnimator indicatorAnimator, float f) {
    }

    public static void setProgress(IndicatorAnimator indicatorAnimator, float f) {
    }
}
