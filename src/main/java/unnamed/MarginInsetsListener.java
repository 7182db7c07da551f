/*
 * Serves two unrelated callback interfaces from one stored object and two ints, and the object's
 * type depends on which interface is used. Window insets go to SearchView.b with the object
 * treated as margin layout params. Invoke passes the object as a u9$a to jr.L.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.search.SearchView;
import com.yandex.mobile.ads.impl.jd0$a;
import com.yandex.mobile.ads.impl.jr;
import com.yandex.mobile.ads.impl.u9;
import com.yandex.mobile.ads.impl.u9$a;

public final class MarginInsetsListener implements OnApplyWindowInsetsListener, jd0$a {
    /**
     * Must be MarginLayoutParams when used as an insets listener and u9$a when invoked; using the
     * other path throws ClassCastException.
     */
    private final Object target;
    private final int firstValue;
    private final int secondValue;

    public MarginInsetsListener(int firstValue, int secondValue, Object target) {
        this.target = target;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return SearchView.b((ViewGroup.MarginLayoutParams) this.target, this.firstValue, this.secondValue, view, insets);
    }

    @Override
    public void invoke(Object listener) {
        // The constructor takes (first, second, target), but both calls pass the target first,
        // followed by the two ints in the same order.
        jr.L((u9$a) this.target, this.firstValue, this.secondValue, (u9) listener);
    }
}
