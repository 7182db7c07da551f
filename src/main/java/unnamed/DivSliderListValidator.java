/*
 * Implements the div parser's ListValidator by passing the list unchanged to one of thirty static
 * checks. Kinds 0 to 7 use DivSlider, kinds 8 to 23 use DivSliderTemplate, and 24 onward use
 * DivState. kind is fixed at construction, so an instance always runs the same check, and the
 * boolean result is returned untouched.
 */
package unnamed;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div2.DivSlider;
import com.yandex.div2.DivSliderTemplate;
import com.yandex.div2.DivState;

import java.util.List;

public final class DivSliderListValidator implements ListValidator {
    // Selects which validator isValid delegates to.
    public final int kind;

    @Override
    public final boolean isValid(final List list) {
        // Each kind from 0 to 28 names its own check. Everything else, including negatives, falls
        // to default.
        switch (kind) {
            case 0: {
                return DivSlider.r(list);
            }
            case 1: {
                return DivSlider.j(list);
            }
            case 2: {
                return DivSlider.m(list);
            }
            case 3: {
                return DivSlider.s(list);
            }
            case 4: {
                return DivSlider.e(list);
            }
            case 5: {
                return DivSlider.k(list);
            }
            case 6: {
                return DivSlider.t(list);
            }
            case 7: {
                return DivSlider.b(list);
            }
            case 8: {
                return DivSliderTemplate.i(list);
            }
            case 9: {
                return DivSliderTemplate.l(list);
            }
            case 10: {
                return DivSliderTemplate.o(list);
            }
            case 11: {
                return DivSliderTemplate.t(list);
            }
            case 12: {
                return DivSliderTemplate.e(list);
            }
            case 13: {
                return DivSliderTemplate.y(list);
            }
            case 14: {
                return DivSliderTemplate.v(list);
            }
            case 15: {
                return DivSliderTemplate.g(list);
            }
            case 16: {
                return DivSliderTemplate.h(list);
            }
            case 17: {
                return DivSliderTemplate.z(list);
            }
            case 18: {
                return DivSliderTemplate.k(list);
            }
            case 19: {
                return DivSliderTemplate.c(list);
            }
            case 20: {
                return DivSliderTemplate.A(list);
            }
            case 21: {
                return DivSliderTemplate.r(list);
            }
            case 22: {
                return DivSliderTemplate.m(list);
            }
            case 23: {
                return DivSliderTemplate.B(list);
            }
            case 24: {
                // From kind 24 the target class switches from slider types to DivState.
                return DivState.f(list);
            }
            case 25: {
                return DivState.q(list);
            }
            case 26: {
                return DivState.k(list);
            }
            case 27: {
                return DivState.o(list);
            }
            case 28: {
                return DivState.b(list);
            }
            // For example, kind 29 and kind -1 both run DivState.i.
            default: {
                return DivState.i(list);
            }
        }
    }

    /**
     * The constructor does no range check, so an out-of-range kind is accepted and treated as the
     * default DivState.i check.
     */
    public DivSliderListValidator(final int kind) {
        this.kind = kind;
    }
}
