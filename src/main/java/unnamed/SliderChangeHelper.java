/*
 * Holds two slider-change hooks, one for a boxed Float and one for a primitive float. Neither
 * touches the listener, and the boxed variant accepts null because nothing unboxes it.
 */
package unnamed;

import com.yandex.div.internal.widget.slider.SliderView$ChangedListener;

public abstract class SliderChangeHelper {

	// Does nothing.
	public static void notifySliderChanged(
			final SliderView$ChangedListener listener,
			final Float value
	) {
	}

	// Does nothing.
	public static void notifySliderChangedValue(
			final SliderView$ChangedListener listener,
			final float value
	) {
	}
}
