/*
 * Runnable that collapses the toolbar's expanded action view for mode 0, or invalidates its menu
 * for any other mode.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarRunnable implements Runnable {
    private final int mode;

    private final Toolbar toolbar;

    public ToolbarRunnable(Toolbar toolbar, int mode) {
        this.mode = mode;
        this.toolbar = toolbar;
    }

    @Override
    public final void run() {
        switch (this.mode) {
        case 0:
            this.toolbar.collapseActionView();
            return;
        default:
            this.toolbar.invalidateMenu();
        }
    }
}
