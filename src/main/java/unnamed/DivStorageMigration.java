/*
 * Provides a storage Migration that hands the database straight to DivStorageImpl.c.
 */
package unnamed;

import com.yandex.div.storage.DivStorageImpl;
import com.yandex.div.storage.database.DatabaseOpenHelper$Database;
import com.yandex.div.storage.database.Migration;

public final class DivStorageMigration implements Migration {
    @Override
    public final void migrate(DatabaseOpenHelper$Database database) {
        // Any exception thrown by DivStorageImpl.c propagates out of migrate unchanged.
        DivStorageImpl.c(database);
    }
}
