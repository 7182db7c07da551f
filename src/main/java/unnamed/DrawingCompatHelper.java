/*
 * Wraps single platform calls for RenderScript, StaticLayout builders, LayerDrawable layout and
 * SafePopupWindow transitions, fixing some arguments so callers pass fewer values. Each method is
 * stateless and calls straight through.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.LayerDrawable;
import android.renderscript.RenderScript;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

import com.yandex.div.core.util.SafePopupWindow;

public abstract class DrawingCompatHelper {
    public static RenderScript createRenderScript(Context context, RenderScript.ContextType contextType, int apiLevel) {
        // Flags are fixed at 0, and apiLevel is passed as the API number RenderScript is created
        // for.
        return RenderScript.createMultiContext(context, contextType, 0, apiLevel);
    }

    public static final StaticLayout.Builder obtainLayoutBuilder(CharSequence charSequence, int end, TextPaint textPaint, int width) {
        // The layout always starts at index 0, so end is also the number of characters laid out;
        // for example, end 5 lays out the first five characters.
        return StaticLayout.Builder.obtain(charSequence, 0, end, textPaint, width);
    }

    public static final void setLayerGravityCenter(LayerDrawable layerDrawable) {
        // Acts on the layer at index 1, the second layer, and 17 is Gravity.CENTER.
        layerDrawable.setLayerGravity(1, 17);
    }

    public static final void setLayerSizeValues(LayerDrawable layerDrawable, int width, int height) {
        // Sizes the layer at index 1 to width by height pixels.
        layerDrawable.setLayerSize(1, width, height);
    }

    public static final void applyTextDirection(StaticLayout.Builder builder, TextDirectionHeuristic textDirectionHeuristic) {
        builder.setTextDirection(textDirectionHeuristic);
    }

    public static final void clearEnterTransition(SafePopupWindow safePopupWindow) {
        // Passing null removes any enter transition so the popup appears without one.
        safePopupWindow.setEnterTransition(null);
    }

    public static final void clearExitTransition(SafePopupWindow safePopupWindow) {
        // Passing null removes any exit transition so the popup closes without one.
        safePopupWindow.setExitTransition(null);
    }
}
