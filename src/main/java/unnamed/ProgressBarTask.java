/*
 * A Runnable that calls one static ContentLoadingProgressBar method on the held bar, chosen by
 * kind.
 */
package unnamed;

import androidx.core.widget.ContentLoadingProgressBar;

public final class ProgressBarTask implements Runnable {
    public final int kind;
    public final ContentLoadingProgressBar bar;

    @Override
    public final void run() {
        // Kind 0 calls d and kind 1 calls c. Kind 2 hits the empty case placed after default and
        // falls out of the switch to a. Any other kind calls b.
        switch (this.kind) {
            case 0: {
                ContentLoadingProgressBar.d((ContentLoadingProgressBar)this.bar);
                return;
            }
            case 1: {
                ContentLoadingProgressBar.c((ContentLoadingProgressBar)this.bar);
                return;
            }
            default: {
                ContentLoadingProgressBar.b((ContentLoadingProgressBar)this.bar);
                return;
            }
            case 2: 
        }
        ContentLoadingProgressBar.a((ContentLoadingProgressBar)this.bar);
    }

    public ProgressBarTask(ContentLoadingProgressBar contentLoadingProgressBar, int kind) {
        this.kind = kind;
        this.bar = contentLoadingProgressBar;
    }
}
