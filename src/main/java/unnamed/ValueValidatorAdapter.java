/*
 * A ValueValidator whose integer kind, fixed at construction, picks one static Div validator.
 * isValid casts the value to the type that validator takes and returns its answer.
 */
package unnamed;

import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivSliderTemplate;
import com.yandex.div2.DivState;
import com.yandex.div2.DivStateTemplate;
import com.yandex.div2.DivStretchIndicatorItemPlacement;
import com.yandex.div2.DivStretchIndicatorItemPlacementTemplate;
import com.yandex.div2.DivStroke;

public final class ValueValidatorAdapter
implements ValueValidator {
    public final int kind;

    @Override
    public final boolean isValid(Object value) {
        // Kinds 0 to 4 use DivSliderTemplate and its TextStyleTemplate, 5 to 14 DivState, 15 to 24
        // DivStateTemplate, 25 and 26 DivStretchIndicatorItemPlacement, and 27 and 28 its
        // template. Any other kind uses DivStroke.a.
        switch (this.kind) {
            default: {
                // Reached by negative kinds and by any kind above 28; the value must be a Long.
                return DivStroke.a((Long)((Object)value));
            }
            case 28: {
                return DivStretchIndicatorItemPlacementTemplate.b((Long)((Object)value));
            }
            case 27: {
                return DivStretchIndicatorItemPlacementTemplate.a((Long)((Object)value));
            }
            case 26: {
                return DivStretchIndicatorItemPlacement.b((Long)((Object)value));
            }
            case 25: {
                return DivStretchIndicatorItemPlacement.a((Long)((Object)value));
            }
            case 24: {
                // In the DivStateTemplate range, kinds 17, 20, 23 and 24 take String, 15 and 16
                // take Double, and the rest take Long.
                return DivStateTemplate.h((String)((Object)value));
            }
            case 23: {
                return DivStateTemplate.z((String)((Object)value));
            }
            case 22: {
                return DivStateTemplate.c((Long)((Object)value));
            }
            case 21: {
                return DivStateTemplate.q((Long)((Object)value));
            }
            case 20: {
                return DivStateTemplate.w((String)((Object)value));
            }
            case 19: {
                return DivStateTemplate.j((Long)((Object)value));
            }
            case 18: {
                return DivStateTemplate.n((Long)((Object)value));
            }
            case 17: {
                return DivStateTemplate.y((String)((Object)value));
            }
            case 16: {
                return DivStateTemplate.p((Double)((Object)value));
            }
            case 15: {
                return DivStateTemplate.e((Double)((Object)value));
            }
            case 14: {
                // In the DivState range, kinds 5 and 14 take Double and kinds 8, 9, 12 and 13 take
                // String. The other DivState kinds take Long.
                return DivState.c((Double)((Object)value));
            }
            case 13: {
                return DivState.p((String)((Object)value));
            }
            case 12: {
                return DivState.h((String)((Object)value));
            }
            case 11: {
                return DivState.j((Long)((Object)value));
            }
            case 10: {
                return DivState.g((Long)((Object)value));
            }
            case 9: {
                return DivState.l((String)((Object)value));
            }
            case 8: {
                return DivState.r((String)((Object)value));
            }
            case 7: {
                return DivState.n((Long)((Object)value));
            }
            case 6: {
                return DivState.a((Long)((Object)value));
            }
            case 5: {
                return DivState.e((Double)((Object)value));
            }
            case 4: {
                return DivSliderTemplate.TextStyleTemplate.a((Long)((Object)value));
            }
            case 3: {
                return DivSliderTemplate.TextStyleTemplate.b((Long)((Object)value));
            }
            case 2: {
                return DivSliderTemplate.w((String)((Object)value));
            }
            case 1: {
                return DivSliderTemplate.s((Long)((Object)value));
            }
            // The empty case 0 falls out of the switch to DivSliderTemplate.d below.
            case 0: 
        }
        // Every cast throws ClassCastException when the value's type differs from the case's, for
        // example an Integer given to a Long case.
        return DivSliderTemplate.d((Long)((Object)value));
    }

    /**
     * Kind is not range-checked, so unmatched values go to the default branch.
     */
    public ValueValidatorAdapter(int kind) {
        this.kind = kind;
    }
}
