/*
 * Implements ListValidator by routing each isValid call to a single static list check on a div2
 * class, chosen by a kind code fixed when the instance is built. The same list is forwarded and
 * the check's verdict is returned unchanged, so an instance behaves exactly like the one check it
 * is bound to.
 */
package unnamed;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div2.DivCustomTemplate;
import com.yandex.div2.DivData;
import com.yandex.div2.DivDataTemplate;
import com.yandex.div2.DivDownloadCallbacks;
import com.yandex.div2.DivDownloadCallbacksTemplate;

import java.util.List;

public final class DivListValidator2 implements ListValidator {
    /**
     * Values 0 to 28 each select one check; everything else, including negatives, selects
     * DivDownloadCallbacksTemplate.b.
     */
    public final int kind;

    public DivListValidator2(int i) {
        this.kind = i;
    }

    @Override
    public final boolean isValid(List list) {
        // By owner: 0 to 11 DivCustomTemplate, 12 to 15 DivData, 16 to 23 DivDataTemplate, 24 and
        // 25 DivDownloadCallbacks, and 26 to 28 DivDownloadCallbacksTemplate. For example, kind 14
        // calls DivData.b and kind 27 calls DivDownloadCallbacksTemplate.a.
        switch (this.kind) {
            case 0:
                return DivCustomTemplate.i(list);
            case 1:
                return DivCustomTemplate.d(list);
            case 2:
                return DivCustomTemplate.n(list);
            case 3:
                return DivCustomTemplate.e(list);
            case 4:
                return DivCustomTemplate.g(list);
            case 5:
                return DivCustomTemplate.x(list);
            case 6:
                return DivCustomTemplate.o(list);
            case 7:
                return DivCustomTemplate.m(list);
            case 8:
                return DivCustomTemplate.w(list);
            case 9:
                return DivCustomTemplate.k(list);
            case 10:
                return DivCustomTemplate.h(list);
            case 11:
                return DivCustomTemplate.j(list);
            case 12:
                return DivData.c(list);
            case 13:
                return DivData.d(list);
            case 14:
                return DivData.b(list);
            case 15:
                return DivData.f(list);
            case 16:
                return DivDataTemplate.d(list);
            case 17:
                return DivDataTemplate.g(list);
            case 18:
                return DivDataTemplate.b(list);
            case 19:
                return DivDataTemplate.a(list);
            case 20:
                return DivDataTemplate.h(list);
            case 21:
                return DivDataTemplate.f(list);
            case 22:
                return DivDataTemplate.c(list);
            case 23:
                return DivDataTemplate.i(list);
            case 24:
                return DivDownloadCallbacks.a(list);
            case 25:
                return DivDownloadCallbacks.b(list);
            case 26:
                return DivDownloadCallbacksTemplate.c(list);
            case 27:
                return DivDownloadCallbacksTemplate.a(list);
            case 28:
                return DivDownloadCallbacksTemplate.d(list);
            default:
                return DivDownloadCallbacksTemplate.b(list);
        }
    }
}
