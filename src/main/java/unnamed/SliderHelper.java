/*
 * Casts the given object to Slider and passes it, with the value and flag, to the listener's
 * onValueChange; a non-Slider object throws ClassCastException.
 */
package unnamed;

import com.google.android.material.slider.Slider;
import com.google.android.material.slider.Slider$OnChangeListener;

public abstract class SliderHelper {
    public static void dispatchValueChange(Slider$OnChangeListener onChangeListener, Object slider, float value, boolean flag) {
        onChangeListener.onValueChange((Slider) slider, value, flag);
    }
}
