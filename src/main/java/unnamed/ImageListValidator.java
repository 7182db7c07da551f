/*
 * Provides ListValidator instances by forwarding isValid to one static check on DivGridTemplate,
 * DivImage, DivImageBackground, DivImageBackgroundTemplate or DivImageTemplate. The index fixed at
 * construction is the only state, so one instance always runs the same check. The list is passed
 * on unchanged, which leaves the handling of empty or null lists to that check.
 */
package unnamed;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div2.DivGridTemplate;
import com.yandex.div2.DivImage;
import com.yandex.div2.DivImageBackground;
import com.yandex.div2.DivImageBackgroundTemplate;
import com.yandex.div2.DivImageTemplate;

import java.util.List;

public final class ImageListValidator implements ListValidator {
    /**
     * Ranges: 0 to 8 go to DivGridTemplate, 9 to 19 to DivImage, 20 to DivImageBackground, 21 and
     * 22 to DivImageBackgroundTemplate, and 23 to 28 to DivImageTemplate.
     */
    public final int index;

    public ImageListValidator(int method) {
        this.index = method;
    }

    @Override
    public final boolean isValid(List list) {
        switch (index) {
            case 0:
                return DivGridTemplate.f(list);
            case 1:
                return DivGridTemplate.A(list);
            case 2:
                return DivGridTemplate.y(list);
            case 3:
                return DivGridTemplate.w(list);
            case 4:
                return DivGridTemplate.g(list);
            case 5:
                return DivGridTemplate.v(list);
            case 6:
                return DivGridTemplate.D(list);
            case 7:
                return DivGridTemplate.h(list);
            case 8:
                return DivGridTemplate.x(list);
            case 9:
                return DivImage.e(list);
            case 10:
                return DivImage.g(list);
            case 11:
                return DivImage.b(list);
            case 12:
                return DivImage.j(list);
            case 13:
                return DivImage.l(list);
            case 14:
                return DivImage.d(list);
            case 15:
                return DivImage.i(list);
            case 16:
                return DivImage.m(list);
            case 17:
                return DivImage.k(list);
            case 18:
                return DivImage.a(list);
            case 19:
                return DivImage.c(list);
            case 20:
                return DivImageBackground.a(list);
            case 21:
                return DivImageBackgroundTemplate.c(list);
            case 22:
                return DivImageBackgroundTemplate.a(list);
            case 23:
                return DivImageTemplate.z(list);
            case 24:
                return DivImageTemplate.B(list);
            case 25:
                return DivImageTemplate.r(list);
            case 26:
                return DivImageTemplate.k(list);
            case 27:
                return DivImageTemplate.w(list);
            case 28:
                return DivImageTemplate.C(list);
            // Any index not listed, for example 29 or -1, ends up in DivImageTemplate.l rather
            // than failing, so an out-of-range index goes unnoticed.
            default:
                return DivImageTemplate.l(list);
        }
    }
}
