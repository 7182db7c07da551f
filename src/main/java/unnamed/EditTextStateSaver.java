package unnamed;

import android.os.Bundle;
import android.widget.EditText;

/**
 * Saves an EditText's text into a Bundle under a key, read back with getString(key).
 */
public abstract class EditTextStateSaver {
    /**
     * This stores the same as BundleStateSaver.saveText. It only narrows the view type.
     */
    public static void saveText(EditText view, Bundle bundle, String key) {
        BundleStateSaver.saveText(view, bundle, key);
    }
}
