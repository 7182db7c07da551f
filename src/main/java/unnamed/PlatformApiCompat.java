/*
 * Static wrappers around newer platform and java.nio calls: color alpha, a shallow file tree walk,
 * a notification channel with a fixed id, canvas clipping, strict mode and focus highlight
 * settings.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.StrictMode;
import android.view.View;

import java.nio.file.FileSystemException;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

public abstract class PlatformApiCompat {
    public static float getAlpha(Color color) {
        // Component index 3 is alpha only in color models with three color components, such as
        // RGB.
        return color.getComponent(3);
    }

    public static void doNothing() {
    }

    public static void walkFileTreeLimited(Path path, Set set, FileVisitor fileVisitor) {
        try {
            // Depth 1 visits the start path and its direct entries only; any Throwable, including
            // the checked IOException, is rethrown unchanged through sneakyThrow.
            Files.walkFileTree(path, set, 1, fileVisitor);
        } catch (Throwable thrown) {
            // The throw keyword only satisfies the compiler, since sneakyThrow never returns
            // normally.
            throw sneakyThrow(thrown);
        }
    }

    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel createAvailabilityChannel(String str) {
        // Importance 4 is NotificationManager.IMPORTANCE_HIGH; the id matches
        // getAvailabilityChannel, so that lookup finds this channel once it is registered.
        return new NotificationChannel("com.google.android.gms.availability", str, 4);
    }

    public static FileSystemException createFileSystemException(String str) {
        return new FileSystemException(str);
    }

    public static void clipOutRect(Canvas canvas, RectF rectF) {
        canvas.clipOutRect(rectF);
    }

    public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    public static void disableDefaultFocusHighlight(View view) {
        view.setDefaultFocusHighlightEnabled(false);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
