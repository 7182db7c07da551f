/*
 * Wraps newer Android platform calls: building component-info flags, reading a Messenger extra
 * from an Intent, and registering a back-invoked callback on a dispatcher.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Messenger;
import android.window.OnBackInvokedDispatcher;

public abstract class CompatUtils {
   public static PackageManager.ComponentInfoFlags getComponentInfoFlags() {
      return PackageManager.ComponentInfoFlags.of(8L);
   }

   public static Object getClientCallbackMessenger(Intent intent) {
      // The typed overload returns null when the intent has no such extra or the extra is not a
      // Messenger.
      return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
   }

   public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, androidx.appcompat.app.a_2 callback) {
      dispatcher.registerOnBackInvokedCallback(1000000, callback);
   }
}
