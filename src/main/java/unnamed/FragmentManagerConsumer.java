/*
 * Routes platform callbacks to a FragmentManager: the constructor binds the manager and a
 * selector, and accept() casts the delivered object to the type the selected static method needs
 * and passes both along. The four selectors cover configuration changes, an Integer value,
 * multi-window changes and picture-in-picture changes, with any value from 3 up, or below 0,
 * taking the picture-in-picture path.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

public final class FragmentManagerConsumer implements Consumer {
    public final int kind;
    public final FragmentManager manager;

    public FragmentManagerConsumer(FragmentManager fragmentManager, int i) {
        this.kind = i;
        this.manager = fragmentManager;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                FragmentManager.e(this.manager, (Configuration) obj);
                return;
            case 1:
                FragmentManager.a(this.manager, (Integer) obj);
                return;
            case 2:
                FragmentManager.d(this.manager, (MultiWindowModeChangedInfo) obj);
                return;
            default:
                FragmentManager.c(this.manager, (PictureInPictureModeChangedInfo) obj);
                return;
        }
    }
}
