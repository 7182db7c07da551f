/*
 * Links a group of text fields so the keyboard stays up while focus moves among them and is hidden
 * once none has focus, then focuses the first field.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.internal.ViewUtils;

public abstract class FocusKeyboardHelper {
    public static void bindFocusHideKeyboard(EditText... editTextArr) {
        // Returning early on an empty array keeps editTextArr[0] below from throwing.
        if (editTextArr.length == 0) {
            return;
        }
        View.OnFocusChangeListener listener = (view, hasFocus) -> {
            for (EditText other : editTextArr) {
                if (other.hasFocus()) {
                    return;
                }
            }
            ViewUtils.hideKeyboard(view);
        };
        for (EditText editText : editTextArr) {
            editText.setOnFocusChangeListener(listener);
        }
        ViewUtils.requestFocusAndShowKeyboard(editTextArr[0]);
    }
}
