/*
 * Static wrappers over platform graphics, accessibility, service-binding and attribute-saving
 * calls, plus one method with an empty body.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.TypedArray;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.Map;
import java.util.concurrent.Executor;

public abstract class ViewPlatformHelper {

    public static BlendModeColorFilter createBlendModeColorFilter(int color, BlendMode blendMode) {
        return new BlendModeColorFilter(color, blendMode);
    }

    public static BlendModeColorFilter createGrayBlendModeColorFilter(BlendMode blendMode) {
        // Same as the two-argument form, but uses a fixed color constant in place of a
        // caller-chosen one.
        return new BlendModeColorFilter(-3355444, blendMode);
    }

    public static void noOp() {
    }

    /**
     * The two saveStyleable helpers differ only in which style slot gets the caller's value. This
     * one passes 0 as the default style attribute and the caller's value as the default style
     * resource.
     */
    public static void saveStyleableDataWithDefStyleRes(CoordinatorLayout coordinatorLayout, Context context, int[] styleable, AttributeSet attributeSet, TypedArray typedArray, int defStyleRes) {
        coordinatorLayout.saveAttributeDataForStyleable(context, styleable, attributeSet, typedArray, 0, defStyleRes);
    }

    public static AccessibilityNodeInfo.TouchDelegateInfo createTouchDelegateInfo(Map map) {
        return new AccessibilityNodeInfo.TouchDelegateInfo(map);
    }

    public static boolean bindServiceWithExecutor(Context context, Intent intent, ServiceConnection serviceConnection, int flags, Executor executor) {
        // The platform overload takes flags and executor before the connection, so the arguments
        // are reordered here. The platform's boolean result is returned unchanged.
        return context.bindService(intent, flags, executor, serviceConnection);
    }

    /**
     * Mirror of the helper above: the caller's value goes in the default style attribute slot and
     * 0 in the resource slot.
     */
    public static void saveStyleableDataWithDefStyleAttr(CoordinatorLayout coordinatorLayout, Context context, int[] styleable, AttributeSet attributeSet, TypedArray typedArray, int defStyleAttr) {
        coordinatorLayout.saveAttributeDataForStyleable(context, styleable, attributeSet, typedArray, defStyleAttr, 0);
    }
}
