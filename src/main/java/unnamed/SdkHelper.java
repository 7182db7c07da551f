/*
 * Wraps single platform calls for SDK extension versions, resource loading from a table,
 * memory-backed file descriptors and process exit history. Each method is stateless.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.res.loader.ResourcesLoader;
import android.content.res.loader.ResourcesProvider;
import android.os.ParcelFileDescriptor;
import android.os.ext.SdkExtensions;
import android.system.ErrnoException;
import android.system.Os;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.List;

public abstract class SdkHelper {
    public static int getAdServicesExtensionVersion() {
        // 1000000 is the AD_SERVICES extension identifier, and the result is the extension version
        // present on the device.
        return SdkExtensions.getExtensionVersion(1000000);
    }

    public static int getExtensionVersion30() {
        // 30 identifies the Android R extension.
        return SdkExtensions.getExtensionVersion(30);
    }

    public static ResourcesLoader createResourcesLoader() {
        return new ResourcesLoader();
    }

    public static void doNothing() {
    }

    public static ResourcesProvider loadResourcesProvider(ParcelFileDescriptor parcelFileDescriptor) throws IOException {
        // The table is read from the descriptor, and null means no AssetsProvider is supplied.
        return ResourcesProvider.loadFromTable(parcelFileDescriptor, null);
    }

    public static FileDescriptor createMemoryFd() throws ErrnoException {
        // Flags 0 create the anonymous memory file with no extra options, and the name only labels
        // it.
        return Os.memfd_create("temp.arsc", 0);
    }

    public static List getProcessExitReasons(ActivityManager activityManager) {
        // A null package means the caller's own package, pid 0 matches every process, and maxNum 0
        // returns every record kept.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }
}
