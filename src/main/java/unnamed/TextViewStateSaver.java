package unnamed;

import android.os.Bundle;
import android.widget.TextView;

/**
 * Saves a TextView's text into a Bundle under a key, read back with getString(key).
 */
public abstract class TextViewStateSaver {
    public static void saveText(TextView view, Bundle bundle, String key) {
        BundleStateSaver.saveText(view, bundle, key);
    }

    /**
     * This is another name for saveText and stores the same value.
     */
    public static void putText(TextView view, Bundle bundle, String key) {
        saveText(view, bundle, key);
    }
}
