/*
 * Static one-line wrappers that forward to platform setters: extras on a playback state builder,
 * boolean flags in a persistable bundle, and accessibility traversal order between a view and a
 * node.
 */
package unnamed;

import android.media.session.PlaybackState;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public abstract class CompatBundleHelper {
    public static void setPlaybackExtras(PlaybackState.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }

    public static void putLongLived(PersistableBundle persistableBundle, boolean z) {
        // Stored under the key "extraLongLived", so a reader must use the same key; putBoolean
        // overwrites any earlier value under it.
        persistableBundle.putBoolean("extraLongLived", z);
    }

    public static void setTraversalAfterView(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        accessibilityNodeInfo.setTraversalAfter(view);
    }

    public static void putPeriodic(PersistableBundle persistableBundle, boolean z) {
        persistableBundle.putBoolean("EXTRA_IS_PERIODIC", z);
    }

    public static void setTraversalBeforeView(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        accessibilityNodeInfo.setTraversalBefore(view);
    }
}
