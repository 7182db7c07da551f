/*
 * Supplies image stubs as plain color fills, building a new ColorDrawable from the given color int
 * on every call.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.yandex.div.core.Div2ImageStubProvider;

public final class ColorImageStubProvider implements Div2ImageStubProvider {

	@Override
	public final Drawable getImageStubDrawable(final int i) {
		return new ColorDrawable(i);
	}
}
