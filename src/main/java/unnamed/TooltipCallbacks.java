/*
 * Static helpers around DivTooltipShownCallback. The two prepare methods have empty bodies, and
 * the two notify methods forward the view and tooltip to onDivTooltipShown or
 * onDivTooltipDismissed.
 */
package unnamed;

import android.view.View;

import com.yandex.div.core.DivTooltipRestrictor;
import com.yandex.div.core.view2.Div2View;
import com.yandex.div2.DivTooltip;

public abstract class TooltipCallbacks {
    public static void prepareTooltipDismiss(DivTooltipRestrictor.DivTooltipShownCallback divTooltipShownCallback, View view, DivTooltip tooltip) {
    }

    public static void prepareTooltipShow(DivTooltipRestrictor.DivTooltipShownCallback divTooltipShownCallback, View view, DivTooltip tooltip) {
    }

    public static void notifyTooltipShown(DivTooltipRestrictor.DivTooltipShownCallback divTooltipShownCallback, Div2View div2View, View view, DivTooltip tooltip) {
        // A null callback throws NullPointerException here, before any tooltip code runs.
        divTooltipShownCallback.onDivTooltipShown(view, tooltip);
    }

    public static void notifyTooltipDismissed(DivTooltipRestrictor.DivTooltipShownCallback divTooltipShownCallback, Div2View div2View, View view, DivTooltip tooltip) {
        // Mirrors notifyTooltipShown and passes the same view and tooltip to the dismissal
        // callback.
        divTooltipShownCallback.onDivTooltipDismissed(view, tooltip);
    }
}
