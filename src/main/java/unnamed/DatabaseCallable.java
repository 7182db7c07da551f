/*
 * Wraps one of two static DivStateDatabase calls as a Callable so it can be handed to an executor;
 * mode picks the call, and the stored database and card id are passed through.
 */
package unnamed;

import com.yandex.div.state.DivStateDatabase;

import java.util.concurrent.Callable;

public final class DatabaseCallable implements Callable {
    public final int mode;
    public final DivStateDatabase database;
    public final String cardId;

    public DatabaseCallable(DivStateDatabase db, String cardId, int method) {
        this.mode = method;
        this.database = db;
        this.cardId = cardId;
    }

    @Override
    public final Object call() {
        // Mode 0 calls b and every other mode calls a; the callee's return value becomes the
        // Callable's result.
        switch (mode) {
            case 0:
                return DivStateDatabase.b(database, cardId);
            default:
                return DivStateDatabase.a(database, cardId);
        }
    }
}
