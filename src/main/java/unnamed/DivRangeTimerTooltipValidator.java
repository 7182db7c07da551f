/*
 * A value validator whose instances each wrap one of thirty static checks on the range, timer and
 * tooltip classes, chosen by the integer given at construction. isValid casts the incoming object
 * to the type that check expects, Long or String, and returns its verdict.
 */
package unnamed;

import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivTextTemplate$RangeTemplate;
import com.yandex.div2.DivTimer;
import com.yandex.div2.DivTimerTemplate;
import com.yandex.div2.DivTooltip;
import com.yandex.div2.DivTooltipTemplate;

public final class DivRangeTimerTooltipValidator implements ValueValidator {
    // Selects which validator isValid delegates to.
    public final int kind;

    /**
     * No range check is done here, so every kind outside 0 to 28 lands on the default case.
     */
    public DivRangeTimerTooltipValidator(int i) {
        this.kind = i;
    }

    @Override
    public final boolean isValid(Object obj) {
        // Kinds 0 to 8 go to DivTextTemplate$RangeTemplate, 9 to 16 to DivTimer, 17 to 24 to
        // DivTimerTemplate, and 25 to 28 to DivTooltip. The cast follows the kind: kind 7 expects
        // a String and calls RangeTemplate.k, while kind 6 expects a Long. An object of the other
        // type throws ClassCastException, and null passes the cast and reaches the check
        // unchanged.
        switch (this.kind) {
            case 0:
                return DivTextTemplate$RangeTemplate.i((Long) obj);
            case 1:
                return DivTextTemplate$RangeTemplate.n((Long) obj);
            case 2:
                return DivTextTemplate$RangeTemplate.d((Long) obj);
            case 3:
                return DivTextTemplate$RangeTemplate.f((Long) obj);
            case 4:
                return DivTextTemplate$RangeTemplate.m((Long) obj);
            case 5:
                return DivTextTemplate$RangeTemplate.j((Long) obj);
            case 6:
                return DivTextTemplate$RangeTemplate.a((Long) obj);
            case 7:
                return DivTextTemplate$RangeTemplate.k((String) obj);
            case 8:
                return DivTextTemplate$RangeTemplate.b((String) obj);
            case 9:
                return DivTimer.g((Long) obj);
            case 10:
                return DivTimer.j((Long) obj);
            case 11:
                return DivTimer.a((String) obj);
            case 12:
                return DivTimer.f((String) obj);
            case 13:
                return DivTimer.c((Long) obj);
            case 14:
                return DivTimer.e((Long) obj);
            case 15:
                return DivTimer.d((String) obj);
            case 16:
                return DivTimer.i((String) obj);
            case 17:
                return DivTimerTemplate.l((Long) obj);
            case 18:
                return DivTimerTemplate.i((Long) obj);
            case 19:
                return DivTimerTemplate.d((Long) obj);
            case 20:
                return DivTimerTemplate.g((String) obj);
            case 21:
                return DivTimerTemplate.j((String) obj);
            case 22:
                return DivTimerTemplate.e((Long) obj);
            case 23:
                return DivTimerTemplate.k((String) obj);
            case 24:
                return DivTimerTemplate.h((String) obj);
            case 25:
                return DivTooltip.b((Long) obj);
            case 26:
                return DivTooltip.c((Long) obj);
            case 27:
                return DivTooltip.d((String) obj);
            case 28:
                return DivTooltip.a((String) obj);
            // Any unlisted kind, such as 29 or -1, checks the value as a Long with
            // DivTooltipTemplate.a.
            default:
                return DivTooltipTemplate.a((Long) obj);
        }
    }
}
