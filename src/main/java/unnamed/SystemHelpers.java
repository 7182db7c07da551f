/*
 * Static wrappers that fetch a system pointer icon, complete a CompletableFuture normally or
 * exceptionally, and compare a LocaleList.
 */
package unnamed;

import android.content.Context;
import android.os.LocaleList;
import android.view.PointerIcon;

import java.util.concurrent.CompletableFuture;

public abstract class SystemHelpers {
    public static PointerIcon getSystemPointerIcon(Context context) {
        return PointerIcon.getSystemIcon(context, 1002);
    }

    public static void completeFuture(CompletableFuture future, Object value) {
        // The boolean returned by complete is dropped, so completing an already finished future
        // has no effect and reports nothing.
        future.complete(value);
    }

    public static void failFuture(CompletableFuture future, Throwable exception) {
        future.completeExceptionally(exception);
    }

    public static boolean localeListEquals(Object other, LocaleList localeList) {
        // Arguments are reversed relative to the call: localeList must be non-null, while a null
        // other just gives false.
        return localeList.equals(other);
    }
}
