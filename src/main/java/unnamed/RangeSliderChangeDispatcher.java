/*
 * Casts the source to RangeSlider and forwards the value and the from-user flag to the listener.
 */
package unnamed;

import com.google.android.material.slider.RangeSlider;

public abstract class RangeSliderChangeDispatcher {
    public static void dispatchValueChange(RangeSlider.OnChangeListener listener, Object obj, float f, boolean z) {
        listener.onValueChange((RangeSlider) obj, f, z);
    }
}
