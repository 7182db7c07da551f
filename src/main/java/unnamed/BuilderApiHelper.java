/*
 * Static one-call wrappers over framework builder APIs for text layout, strict mode,
 * notifications, printing, media descriptions and icons. Each passes its arguments straight
 * through. The builders are mutated in place, so after a void wrapper the caller's builder
 * reference already holds the change.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.graphics.drawable.Icon;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.StrictMode;
import android.print.PrintAttributes;
import android.text.StaticLayout;
import android.text.TextPaint;

public abstract class BuilderApiHelper {
    /**
     * Lays out characters 0 to end with a width of Integer.MAX_VALUE, so lines are not wrapped for
     * width; end must not exceed the text length, e.g. 5 for "Hello".
     */
    public static StaticLayout.Builder obtainStaticLayoutBuilder(CharSequence charSequence, TextPaint textPaint, int end) {
        return StaticLayout.Builder.obtain(charSequence, 0, end, textPaint, Integer.MAX_VALUE);
    }

    public static StaticLayout.Builder enableIncludePad(StaticLayout.Builder builder) {
        return builder.setIncludePad(true);
    }

    public static void buildStaticLayout(StaticLayout.Builder builder) {
        builder.build();
    }

    public static void enableResourceMismatchDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectResourceMismatches();
    }

    public static Notification.Action.Builder createActionBuilder(Icon icon, CharSequence charSequence, PendingIntent pendingIntent) {
        return new Notification.Action.Builder(icon, charSequence, pendingIntent);
    }

    public static void setSmallIcon(Notification.Builder builder, Icon icon) {
        builder.setSmallIcon(icon);
    }

    public static void setDuplexMode(PrintAttributes.Builder builder, int duplexMode) {
        builder.setDuplexMode(duplexMode);
    }

    public static void setMediaUri(MediaDescription.Builder builder, Uri uri) {
        builder.setMediaUri(uri);
    }

    /**
     * Length comes first but data is read from offset 0, so only the first length bytes are
     * decoded.
     */
    public static Icon createIconFromBytes(int length, byte[] data) {
        return Icon.createWithData(data, 0, length);
    }
}
