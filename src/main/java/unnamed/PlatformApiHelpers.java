/*
 * Static one-call wrappers that forward their arguments to notification, shortcut, window,
 * resource and view framework members. These members appear only on newer Android releases, so
 * callers check the SDK level first. On older devices the call throws NoSuchMethodError.
 */
package unnamed;

import android.app.Notification;
import android.app.Person;
import android.content.Context;
import android.content.LocusId;
import android.content.pm.ShortcutInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Window;

import androidx.viewpager2.widget.ViewPager2;

public abstract class PlatformApiHelpers {
    public static void setActionContextual(final Notification.Action.Builder builder, final boolean contextual) {
        builder.setContextual(contextual);
    }

    public static void setNotificationLocusId(final Notification.Builder builder, final LocusId locusId) {
        builder.setLocusId(locusId);
    }

    public static void setAllowGeneratedActions(final Notification.Builder builder, final boolean allowSystemGeneratedContextualActions) {
        builder.setAllowSystemGeneratedContextualActions(allowSystemGeneratedContextualActions);
    }

    public static void setBubbleMetadataOn(final Notification.Builder builder, final Notification.BubbleMetadata bubbleMetadata) {
        builder.setBubbleMetadata(bubbleMetadata);
    }

    /**
     * Always passes false, so the system stops enforcing contrast behind a fully transparent
     * status bar. This class offers no way to turn enforcement back on.
     */
    public static void disableStatusBarContrast(final Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    /**
     * Takes (id, resources), the reverse of the object-first order used elsewhere here. The
     * resource must exist as a float value, or the framework throws Resources.NotFoundException.
     */
    public static float getDimensionFloat(final int id, final Resources resources) {
        return resources.getFloat(id);
    }

    public static void setShortcutLongLived(final ShortcutInfo.Builder builder, final boolean longLived) {
        builder.setLongLived(longLived);
    }

    public static void setShortcutLocusId(final ShortcutInfo.Builder builder, final LocusId locusId) {
        builder.setLocusId(locusId);
    }

    public static void setShortcutPersons(final ShortcutInfo.Builder builder, final Person[] persons) {
        builder.setPersons(persons);
    }

    public static void saveViewPagerStyleable(final ViewPager2 viewPager2, final Context context, final int[] styleable, final AttributeSet set, final TypedArray typedArray) {
        // Both default style arguments are fixed at 0, so no default style attribute or style
        // resource is recorded with the saved attributes.
        viewPager2.saveAttributeDataForStyleable(context, styleable, set, typedArray, 0, 0);
    }
}
