/*
 * Static helpers that cast an Object to Slider and pass it to the listener's start-tracking or
 * stop-tracking callback. A non-Slider object throws ClassCastException before the listener is
 * reached.
 */
package unnamed;

import com.google.android.material.slider.Slider;

public abstract class SliderTouchNotifier {
    public static void notifyStartTouch(Slider.OnSliderTouchListener onSliderTouchListener, Object slider) {
        onSliderTouchListener.onStartTrackingTouch((Slider) slider);
    }

    public static void notifyStopTouch(Slider.OnSliderTouchListener onSliderTouchListener, Object slider) {
        onSliderTouchListener.onStopTrackingTouch((Slider) slider);
    }
}
