package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.yandex.div.core.view2.divs.widgets.DivAnimator;

/**
 * Fans animation start and stop calls out to direct children only. Grandchildren are reached only
 * if each child forwards the call in turn.
 */
public abstract class DivAnimatorUtils {
    // Starts the animation of each direct child that is a DivAnimator; the last index visited yields null.
    public static void startAnimations(DivAnimator animator) {
        // A DivAnimator that is not a ViewGroup has no children, so nothing happens.
        if (animator instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) animator;
            int childCount = group.getChildCount();
            // The bound is inclusive, and getChildAt returns null past the end. The instanceof
            // test below turns that null into a skipped entry.
            for (int i = 0; i <= childCount; i++) {
                View child = group.getChildAt(i);
                DivAnimator childAnimator = child instanceof DivAnimator ? (DivAnimator) child : null;
                if (childAnimator != null) {
                    childAnimator.startDivAnimation();
                }
            }
        }
    }

    // Stops the animation of each direct child that is a DivAnimator; the last index visited yields null.
    public static void stopAnimations(DivAnimator animator) {
        // Same traversal as startAnimations, so both visit the same set of children.
        if (animator instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) animator;
            int childCount = group.getChildCount();
            // The inclusive bound and null handling match startAnimations.
            for (int i = 0; i <= childCount; i++) {
                View child = group.getChildAt(i);
                DivAnimator childAnimator = child instanceof DivAnimator ? (DivAnimator) child : null;
                if (childAnimator != null) {
                    childAnimator.stopDivAnimation();
                }
            }
        }
    }
}
