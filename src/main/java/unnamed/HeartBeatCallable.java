/*
 * Callable that runs one of two static DefaultHeartBeatController methods on the stored controller
 * and returns that method's result.
 */
package unnamed;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

import java.io.IOException;
import java.util.concurrent.Callable;

import org.json.JSONException;

public final class HeartBeatCallable implements Callable {
    public final int kind;
    public final DefaultHeartBeatController controller;

    public HeartBeatCallable(DefaultHeartBeatController defaultHeartBeatController, int i) {
        this.kind = i;
        this.controller = defaultHeartBeatController;
    }

    @Override
    public final Object call() throws IOException, JSONException {
        int kind = this.kind;
        DefaultHeartBeatController defaultHeartBeatController = this.controller;
        // Kind 0 calls a; any other kind calls d. An IOException or JSONException propagates out
        // of call, and through a Future it arrives wrapped in ExecutionException.
        switch (kind) {
            case 0:
                return DefaultHeartBeatController.a(defaultHeartBeatController);
            default:
                return DefaultHeartBeatController.d(defaultHeartBeatController);
        }
    }
}
