/*
 * Reads the regular typeface from a DivTypefaceProvider and returns it as given, with no fallback.
 */
package unnamed;

import android.graphics.Typeface;

import com.yandex.div.core.font.DivTypefaceProvider;

public abstract class TypefaceHelper {

	public static Typeface getRegularTypeface(final DivTypefaceProvider typefaceProvider) {
		return typefaceProvider.getRegular();
	}
}
