/*
 * A list validator bound at construction to one of thirty static checks on the ellipsis, range,
 * timer, trigger and video classes. isValid returns that check's result for the given list. Many
 * instances share this one class while each performs a single check.
 */
package unnamed;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div2.DivTextTemplate$EllipsisTemplate;
import com.yandex.div2.DivTextTemplate$RangeTemplate;
import com.yandex.div2.DivTimer;
import com.yandex.div2.DivTimerTemplate;
import com.yandex.div2.DivTrigger;
import com.yandex.div2.DivTriggerTemplate;
import com.yandex.div2.DivVideo;
import com.yandex.div2.DivVideoTemplate;

import java.util.List;

public final class IndexedListValidator implements ListValidator {
    // Selects which validator isValid delegates to.
    public final int kind;

    /**
     * kind is stored as given, and values outside 0 to 28 fall to the default case.
     */
    public IndexedListValidator(int i) {
        this.kind = i;
    }

    @Override
    public final boolean isValid(List list) {
        // Kind 0 goes to the ellipsis template, 1 and 2 to the range template, 3 to 8 to the timer
        // classes, 9 to 11 to the trigger classes, 12 to 24 to DivVideo, and 25 onward to
        // DivVideoTemplate. For example, kind 19 calls DivVideo.y.
        switch (this.kind) {
            case 0:
                return DivTextTemplate$EllipsisTemplate.g(list);
            case 1:
                return DivTextTemplate$RangeTemplate.g(list);
            case 2:
                return DivTextTemplate$RangeTemplate.c(list);
            case 3:
                return DivTimer.h(list);
            case 4:
                return DivTimer.b(list);
            case 5:
                return DivTimerTemplate.b(list);
            case 6:
                return DivTimerTemplate.f(list);
            case 7:
                return DivTimerTemplate.c(list);
            case 8:
                return DivTimerTemplate.a(list);
            case 9:
                return DivTrigger.a(list);
            case 10:
                return DivTriggerTemplate.a(list);
            case 11:
                return DivTriggerTemplate.b(list);
            case 12:
                return DivVideo.h(list);
            case 13:
                return DivVideo.d(list);
            case 14:
                return DivVideo.j(list);
            case 15:
                return DivVideo.k(list);
            case 16:
                return DivVideo.b(list);
            case 17:
                return DivVideo.i(list);
            case 18:
                return DivVideo.g(list);
            case 19:
                return DivVideo.y(list);
            case 20:
                return DivVideo.f(list);
            case 21:
                return DivVideo.p(list);
            case 22:
                return DivVideo.n(list);
            case 23:
                return DivVideo.o(list);
            case 24:
                return DivVideo.e(list);
            case 25:
                return DivVideoTemplate.E(list);
            case 26:
                return DivVideoTemplate.B(list);
            case 27:
                return DivVideoTemplate.n(list);
            case 28:
                return DivVideoTemplate.D(list);
            // Used for kind 29 and for every unlisted value, negatives included, so
            // DivVideoTemplate.w is the fallback check.
            default:
                return DivVideoTemplate.w(list);
        }
    }
}
