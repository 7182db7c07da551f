/*
 * A signal handler whose handle method ignores every signal delivered to it.
 */
package unnamed;

import sun.misc.Signal;
import sun.misc.SignalHandler;

public final class QuietSignalHandler implements SignalHandler {
    @Override
    public void handle(Signal signal) {
    }
}
