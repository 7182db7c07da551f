/*
 * Provides seven static hooks for DivPlayer$Observer events, each taking the observer and, for
 * onSeek, a long position; all bodies are empty, so every call returns at once.
 */
package unnamed;

import com.yandex.div.core.player.DivPlayer$Observer;

public abstract class PlayerObserverHelpers {
    public static void onBuffer(DivPlayer$Observer observer) {
    }

    public static void onSeek(DivPlayer$Observer observer, long position) {
    }

    public static void onPause(DivPlayer$Observer observer) {
    }

    public static void onPlay(DivPlayer$Observer observer) {
    }

    public static void onPrepare(DivPlayer$Observer observer) {
    }

    public static void onRelease(DivPlayer$Observer observer) {
    }

    public static void onStop(DivPlayer$Observer observer) {
    }
}
