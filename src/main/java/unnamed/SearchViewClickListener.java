/*
 * Click listener for a SearchView that forwards the stored view and the clicked view to
 * SearchView.a, j or f; mode 0 picks a, 1 picks j, any other picks f.
 */
package unnamed;

import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewClickListener implements View.OnClickListener {
    public final int mode;
    public final SearchView searchView;

    public SearchViewClickListener(SearchView searchView, int i) {
        this.mode = i;
        this.searchView = searchView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                SearchView.a(this.searchView, view);
                return;
            case 1:
                SearchView.j(this.searchView, view);
                return;
            default:
                SearchView.f(this.searchView, view);
                return;
        }
    }
}
