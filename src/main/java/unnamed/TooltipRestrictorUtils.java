/*
 * Static helpers for DivTooltipRestrictor. Two forward permission checks to the restrictor's
 * canShowTooltip overloads, one always allows, and one returns no shown callback.
 */
package unnamed;

import android.view.View;

import com.yandex.div.core.DivTooltipRestrictor;
import com.yandex.div.core.view2.Div2View;
import com.yandex.div2.DivTooltip;

public abstract class TooltipRestrictorUtils {
    public static DivTooltipRestrictor.DivTooltipShownCallback getShownCallback(DivTooltipRestrictor divTooltipRestrictor) {
        // Always returns null, so any caller that passes the result on to the TooltipCallbacks
        // notify methods must check for null first.
        return null;
    }

    public static boolean canShowTooltipInView(DivTooltipRestrictor divTooltipRestrictor, Div2View div2View, View view, DivTooltip tooltip, boolean isTriggeredManually) {
        // Calls the overload that takes div2View, view and tooltip, and returns its answer
        // unchanged.
        return divTooltipRestrictor.canShowTooltip(div2View, view, tooltip);
    }

    public static boolean isTooltipAllowed(View view, DivTooltip divTooltip) {
        return true;
    }

    public static boolean canShowTooltip(DivTooltipRestrictor divTooltipRestrictor, Div2View div2View, View view, DivTooltip tooltip) {
        // Calls the two-argument overload, so the answer depends only on the view and tooltip
        // given to the restrictor.
        return divTooltipRestrictor.canShowTooltip(view, tooltip);
    }
}
