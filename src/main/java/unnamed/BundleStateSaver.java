package unnamed;

import android.os.Bundle;
import android.widget.TextView;

/**
 * Saves a view's text into a Bundle under a key, for onSaveInstanceState. The screens read it
 * back with getString(key). Every name here does the same; the screens use them all.
 */
public abstract class BundleStateSaver {
    /**
     * Every other name in these savers ends here, so a change here changes every screen's saved
     * state. The text is stored as a plain String, so spans are not kept.
     */
    public static void saveText(TextView view, Bundle bundle, String key) {
        bundle.putString(key, view.getText().toString());
    }

    public static void putText(TextView view, Bundle bundle, String key) {
        saveText(view, bundle, key);
    }

    public static void save(TextView view, Bundle bundle, String key) {
        saveText(view, bundle, key);
    }

    public static void saveEditText(TextView view, Bundle bundle, String key) {
        saveText(view, bundle, key);
    }

    public static void saveEditTextToBundle(TextView view, Bundle bundle, String key) {
        saveText(view, bundle, key);
    }

    public static void saveState(TextView view, Bundle bundle, String key) {
        saveText(view, bundle, key);
    }
}
