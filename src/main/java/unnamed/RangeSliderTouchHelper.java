/*
 * Forwards the start and stop of touch tracking to a RangeSlider listener; each method casts the
 * source object to RangeSlider, so any other type throws ClassCastException.
 */
package unnamed;

import com.google.android.material.slider.RangeSlider;

public abstract class RangeSliderTouchHelper {
    public static void dispatchStartTouch(RangeSlider.OnSliderTouchListener listener, Object obj) {
        listener.onStartTrackingTouch((RangeSlider) obj);
    }

    public static void dispatchStopTouch(RangeSlider.OnSliderTouchListener listener, Object obj) {
        listener.onStopTrackingTouch((RangeSlider) obj);
    }
}
