/*
 * Implements the div parser's ListValidator by routing isValid to one of thirty static list
 * checks. The checks live on DivAction, DivAnimation, the appearance and change transitions,
 * DivContainer and their templates. The int given to the constructor is stored in kind and never
 * changes, so each instance stands for exactly one check wherever a ListValidator is expected.
 * isValid adds no logic of its own: the list goes unchanged to the chosen check, and its boolean
 * comes back as is.
 */
package unnamed;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div2.DivAction;
import com.yandex.div2.DivAction$MenuItem;
import com.yandex.div2.DivActionTemplate;
import com.yandex.div2.DivActionTemplate$MenuItemTemplate;
import com.yandex.div2.DivAnimation;
import com.yandex.div2.DivAnimationTemplate;
import com.yandex.div2.DivAppearanceSetTransition;
import com.yandex.div2.DivAppearanceSetTransitionTemplate;
import com.yandex.div2.DivChangeSetTransition;
import com.yandex.div2.DivChangeSetTransitionTemplate;
import com.yandex.div2.DivContainer;
import com.yandex.div2.DivContainerTemplate;

import java.util.List;

public final class DivActionListValidator implements ListValidator {
    // Selects which validator isValid delegates to.
    public final int kind;

    @Override
    public final boolean isValid(final List list) {
        // Kinds 0 to 28 map one to one onto a check. Every other value, including negatives and
        // anything above 28, lands in default.
        switch (kind) {
            case 0: {
                // Kinds 0 to 5 cover DivAction, its menu items and their templates. Kinds 6 to 14
                // cover animations and the two transition types.
                return DivAction.c(list);
            }
            case 1: {
                return DivAction$MenuItem.a(list);
            }
            case 2: {
                return DivActionTemplate.b(list);
            }
            case 3: {
                return DivActionTemplate.c(list);
            }
            case 4: {
                return DivActionTemplate$MenuItemTemplate.c(list);
            }
            case 5: {
                return DivActionTemplate$MenuItemTemplate.b(list);
            }
            case 6: {
                return DivAnimation.d(list);
            }
            case 7: {
                return DivAnimationTemplate.a(list);
            }
            case 8: {
                return DivAnimationTemplate.b(list);
            }
            case 9: {
                return DivAppearanceSetTransition.a(list);
            }
            case 10: {
                return DivAppearanceSetTransitionTemplate.a(list);
            }
            case 11: {
                return DivAppearanceSetTransitionTemplate.b(list);
            }
            case 12: {
                return DivChangeSetTransition.a(list);
            }
            case 13: {
                return DivChangeSetTransitionTemplate.b(list);
            }
            case 14: {
                return DivChangeSetTransitionTemplate.a(list);
            }
            case 15: {
                // Kinds 15 to 25 are eleven separate DivContainer checks. Which property each one
                // guards is decided inside DivContainer, not here.
                return DivContainer.s(list);
            }
            case 16: {
                return DivContainer.i(list);
            }
            case 17: {
                return DivContainer.h(list);
            }
            case 18: {
                return DivContainer.e(list);
            }
            case 19: {
                return DivContainer.c(list);
            }
            case 20: {
                return DivContainer.r(list);
            }
            case 21: {
                return DivContainer.l(list);
            }
            case 22: {
                return DivContainer.a(list);
            }
            case 23: {
                return DivContainer.n(list);
            }
            case 24: {
                return DivContainer.f(list);
            }
            case 25: {
                return DivContainer.j(list);
            }
            case 26: {
                return DivContainerTemplate.c(list);
            }
            case 27: {
                return DivContainerTemplate.n(list);
            }
            case 28: {
                return DivContainerTemplate.l(list);
            }
            // For example, kind 29 and kind 100 both reach this branch and run the same check.
            default: {
                return DivContainerTemplate.B(list);
            }
        }
    }

    /**
     * The constructor does no range check, so an out-of-range kind is accepted and then behaves
     * exactly like 29.
     */
    public DivActionListValidator(final int kind) {
        this.kind = kind;
    }
}
