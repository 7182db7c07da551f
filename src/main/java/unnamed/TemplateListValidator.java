/*
 * Provides ListValidator instances by forwarding isValid to one static check on
 * DivGifImageTemplate, DivGrid or DivGridTemplate. The index fixed at construction is the only
 * state, so one instance always runs the same check. The list is passed on unchanged, which leaves
 * the handling of empty or null lists to that check.
 */
package unnamed;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div2.DivGifImageTemplate;
import com.yandex.div2.DivGrid;
import com.yandex.div2.DivGridTemplate;

import java.util.List;

public final class TemplateListValidator implements ListValidator {
    /**
     * Ranges: 0 to 5 go to DivGifImageTemplate, 6 to 16 to DivGrid, and 17 to 28 to
     * DivGridTemplate.
     */
    public final int index;

    public TemplateListValidator(int method) {
        this.index = method;
    }

    @Override
    public final boolean isValid(List list) {
        switch (index) {
            case 0:
                return DivGifImageTemplate.m(list);
            case 1:
                return DivGifImageTemplate.t(list);
            case 2:
                return DivGifImageTemplate.C(list);
            case 3:
                return DivGifImageTemplate.s(list);
            case 4:
                return DivGifImageTemplate.f(list);
            case 5:
                return DivGifImageTemplate.i(list);
            case 6:
                return DivGrid.f(list);
            case 7:
                return DivGrid.l(list);
            case 8:
                return DivGrid.q(list);
            case 9:
                return DivGrid.s(list);
            case 10:
                return DivGrid.t(list);
            case 11:
                return DivGrid.p(list);
            case 12:
                return DivGrid.h(list);
            case 13:
                return DivGrid.b(list);
            case 14:
                return DivGrid.u(list);
            case 15:
                return DivGrid.c(list);
            case 16:
                return DivGrid.g(list);
            case 17:
                return DivGridTemplate.m(list);
            case 18:
                return DivGridTemplate.E(list);
            case 19:
                return DivGridTemplate.j(list);
            case 20:
                return DivGridTemplate.q(list);
            case 21:
                return DivGridTemplate.d(list);
            case 22:
                return DivGridTemplate.z(list);
            case 23:
                return DivGridTemplate.u(list);
            case 24:
                return DivGridTemplate.p(list);
            case 25:
                return DivGridTemplate.o(list);
            case 26:
                return DivGridTemplate.t(list);
            case 27:
                return DivGridTemplate.k(list);
            case 28:
                return DivGridTemplate.l(list);
            // Any index not listed, for example 29 or -1, ends up in DivGridTemplate.B rather than
            // failing, so an out-of-range index goes unnoticed.
            default:
                return DivGridTemplate.B(list);
        }
    }
}
