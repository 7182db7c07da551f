/*
 * Provides a click listener that hands the clicked view to TabView.b.
 */
package unnamed;

import android.view.View;

import com.yandex.div.internal.widget.tabs.TabView;

public final class TabClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        TabView.b(view);
    }
}
