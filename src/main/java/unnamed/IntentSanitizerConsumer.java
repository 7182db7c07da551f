/*
 * A consumer that casts each accepted value to String and passes it to IntentSanitizer.a for kind
 * 0, or to IntentSanitizer.b for any other kind.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Consumer;

public final class IntentSanitizerConsumer implements Consumer {
    public final int kind;

    public IntentSanitizerConsumer(int i) {
        this.kind = i;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        // The cast happens before the switch, so a non-String input throws ClassCastException
        // whichever kind is set.
        String str = (String) obj;
        switch (i) {
            case 0:
                IntentSanitizer.a(str);
                return;
            default:
                IntentSanitizer.b(str);
                return;
        }
    }
}
