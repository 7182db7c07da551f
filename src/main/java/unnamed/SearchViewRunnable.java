/*
 * Runnable that, when run, applies one of three SearchView calls to the captured view, chosen by
 * mode.
 */
package unnamed;

import com.google.android.material.search.SearchView;

public final class SearchViewRunnable implements Runnable {
    private final int mode;

    private final SearchView searchView;

    public SearchViewRunnable(SearchView searchView, int mode) {
        this.mode = mode;
        this.searchView = searchView;
    }

    @Override
    public final void run() {
        // Modes 0 and 1 use static helpers; every other value calls l on the view itself.
        switch (this.mode) {
        case 0:
            SearchView.e(this.searchView);
            return;
        case 1:
            SearchView.d(this.searchView);
            return;
        default:
            this.searchView.l();
        }
    }
}
