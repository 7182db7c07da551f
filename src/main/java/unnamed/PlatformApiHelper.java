/*
 * Static wrappers around platform calls. Six set one value on a WindowInsets.Builder, two create
 * such a builder, and the rest set transition visibility, audio capture policy, forced popup menu
 * icons and TLS session tickets.
 */
package unnamed;

import android.graphics.Insets;
import android.media.AudioAttributes;
import android.net.ssl.SSLSockets;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import android.widget.PopupMenu;

import javax.net.ssl.SSLSocket;

public abstract class PlatformApiHelper {

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets mandatorySystemGestureInsets) {
        builder.setMandatorySystemGestureInsets(mandatorySystemGestureInsets);
    }

    public static void setTappableElementInsets(WindowInsets.Builder builder, Insets tappableElementInsets) {
        builder.setTappableElementInsets(tappableElementInsets);
    }

    /**
     * Starts from an empty builder. The overload below takes existing WindowInsets to start from
     * those instead.
     */
    public static WindowInsets.Builder newWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder newWindowInsetsBuilderFrom(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }

    /**
     * Takes the value first and the view second, unlike the builder helpers, which take the target
     * object first.
     */
    public static void setTransitionVisibility(int transitionVisibility, View view) {
        view.setTransitionVisibility(transitionVisibility);
    }

    public static void setAllowedCapturePolicy(AudioAttributes.Builder builder, int capturePolicy) {
        builder.setAllowedCapturePolicy(capturePolicy);
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets systemWindowInsets) {
        builder.setSystemWindowInsets(systemWindowInsets);
    }

    public static void setDisplayCutout(WindowInsets.Builder builder, DisplayCutout displayCutout) {
        builder.setDisplayCutout(displayCutout);
    }

    /**
     * Always enables icon display, so this helper cannot turn icons off.
     */
    public static void setForceShowIcon(PopupMenu popupMenu) {
        popupMenu.setForceShowIcon(true);
    }

    /**
     * Always turns session tickets on for the given socket.
     */
    public static void setUseSessionTickets(SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets stableInsets) {
        builder.setStableInsets(stableInsets);
    }
}
