/*
 * Implements DivTooltipRestrictor by delegating each method to a static method on
 * TooltipRestrictorDefaults and keeps no state. The two-argument canShowTooltip passes only the
 * view and tooltip, while the other overloads and getTooltipShownCallback also pass this
 * restrictor along.
 */
package unnamed;

import android.view.View;

import com.yandex.div.core.DivTooltipRestrictor;
import com.yandex.div.core.DivTooltipRestrictor$DivTooltipShownCallback;
import com.yandex.div.core.view2.Div2View;
import com.yandex.div2.DivTooltip;

public final class TooltipRestrictorImpl implements DivTooltipRestrictor {
    @Override // com.yandex.div.core.DivTooltipRestrictor
    public final boolean canShowTooltip(View view, DivTooltip divTooltip) {
        return TooltipRestrictorDefaults.canShowTooltipForView(view, divTooltip);
    }

    @Override // com.yandex.div.core.DivTooltipRestrictor
    public final DivTooltipRestrictor$DivTooltipShownCallback getTooltipShownCallback() {
        return TooltipRestrictorDefaults.getTooltipShownCallback(this);
    }

    @Override // com.yandex.div.core.DivTooltipRestrictor
    public final boolean canShowTooltip(Div2View div2View, View view, DivTooltip divTooltip) {
        return TooltipRestrictorDefaults.canShowTooltip(this, div2View, view, divTooltip);
    }

    @Override // com.yandex.div.core.DivTooltipRestrictor
    public final boolean canShowTooltip(Div2View div2View, View view, DivTooltip divTooltip, boolean flag) {
        return TooltipRestrictorDefaults.canShowTooltipWithFlag(this, div2View, view, divTooltip, flag);
    }
}
