/*
 * One object implements both HeightCalculatorFactory function interfaces over a single
 * BaseDivTabbedCardUi. The no-argument apply returns BaseDivTabbedCardUi.b for it, and the
 * three-argument apply returns BaseDivTabbedCardUi.a with the view group and both ints passed
 * through.
 */
package unnamed;

import android.view.ViewGroup;

import com.yandex.div.internal.widget.tabs.BaseDivTabbedCardUi;
import com.yandex.div.internal.widget.tabs.HeightCalculatorFactory;

public final class TabHeightCalculatorAdapter implements HeightCalculatorFactory.MeasureTabHeightFn, HeightCalculatorFactory.GetTabCountFn {
    public final BaseDivTabbedCardUi ui;

    @Override
    public int apply() {
        return BaseDivTabbedCardUi.b(this.ui);
    }

    @Override
    public int apply(ViewGroup viewGroup, int first, int second) {
        return BaseDivTabbedCardUi.a(this.ui, viewGroup, first, second);
    }

    public TabHeightCalculatorAdapter(BaseDivTabbedCardUi baseDivTabbedCardUi) {
        this.ui = baseDivTabbedCardUi;
    }
}
