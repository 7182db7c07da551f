package unnamed;

import android.os.Bundle;
import android.widget.TextView;

/**
 * Saves result texts into a Bundle under a key (read back with getString), and joins formatted
 * numbers into result lines.
 */
public abstract class DecimalTextFormatter {
    /**
     * This delegates to BundleStateSaver, so it writes the same value as the other savers. Saving
     * two views under one key keeps only the last.
     */
    public static void saveText(TextView view, Bundle bundle, String key) {
        BundleStateSaver.saveText(view, bundle, key);
    }

    public static void putText(TextView view, Bundle bundle, String key) {
        saveText(view, bundle, key);
    }

    public static void putTextToBundle(TextView view, Bundle bundle, String key) {
        saveText(view, bundle, key);
    }

    public static void saveState(TextView view, Bundle bundle, String key) {
        saveText(view, bundle, key);
    }

    public static void saveTextToBundle(TextView view, Bundle bundle, String key) {
        saveText(view, bundle, key);
    }

    public static void saveTextView(TextView view, Bundle bundle, String key) {
        saveText(view, bundle, key);
    }

    /**
     * Joins the parts in order, for example "R=", "2.5", " Ом" gives "R=2.5 Ом".
     */
    public static String concat(String... parts) {
        // A null part is appended as the text "null".
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    /**
     * Appends text with every target replaced by replacement, then suffix, to builder. For
     * example "1,5", ",", ".", sb, "  " appends "1.5  ".
     */
    public static void replaceAndAppend(String text, String target, String replacement, StringBuilder builder, String suffix) {
        // Every occurrence of target is replaced, not only the first. A null text or target throws
        // NullPointerException before anything is appended.
        builder.append(text.replace(target, replacement)).append(suffix);
    }
}
