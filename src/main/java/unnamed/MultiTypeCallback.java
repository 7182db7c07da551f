/*
 * A single class implementing seven callback interfaces, where the kind chosen at construction
 * steers the methods that branch on it: fromBundle, getInterpolation, isValid and logError. The
 * methods a, countLength, logTemplateError and release ignore kind and always call the same
 * delegate. The kinds each switch lists are disjoint: isValid handles 0 to 4, 7 to 10 and 19 to
 * 21; logError handles 5; getInterpolation handles 12 to 17; fromBundle handles 23 to 26. Every
 * other value falls to each method's default branch.
 */
package unnamed;

import android.os.Bundle;
import android.text.Editable;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textfield.TextInputLayout$LengthCounter;
import com.monetization.ads.exo.drm.g$b;
import com.yandex.div.internal.parser.JsonTopologicalSorting;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div.json.ParsingErrorLogger;
import com.yandex.div2.NumberVariable;
import com.yandex.div2.NumberVariableTemplate;
import com.yandex.div2.StrVariable;
import com.yandex.div2.StrVariableTemplate;
import com.yandex.div2.UrlVariable;
import com.yandex.div2.UrlVariableTemplate;
import com.yandex.mobile.ads.impl.a30;
import com.yandex.mobile.ads.impl.ah0;
import com.yandex.mobile.ads.impl.ai1$b;
import com.yandex.mobile.ads.impl.ai1$d;
import com.yandex.mobile.ads.impl.e00;
import com.yandex.mobile.ads.impl.jd0$b;
import com.yandex.mobile.ads.impl.jr;
import com.yandex.mobile.ads.impl.th;
import com.yandex.mobile.ads.impl.th$a;

public final class MultiTypeCallback implements ValueValidator, ParsingErrorLogger, TextInputLayout$LengthCounter, Interpolator, th$a, g$b, jd0$b {
    // Selects which delegate each callback method calls.
    public final int kind;

    @Override
    public void a(final Object valueType, final e00 e00) {
        // Casts valueType to u9 without a check, so any other type throws ClassCastException. e00
        // is passed through unchanged.
        jr.j((com.yandex.mobile.ads.impl.u9) valueType, e00);
    }

    @Override
    public int countLength(final Editable editable) {
        // Length counting is handed entirely to TextInputLayout.a and does not depend on kind.
        return TextInputLayout.a(editable);
    }

    @Override
    public th fromBundle(final Bundle bundle) {
        // The default label is written first, but it still only catches kinds other than 23 to 26.
        // So kind 0 here returns k4.b(bundle).
        switch (kind) {
            default: {
                return com.yandex.mobile.ads.impl.k4.b(bundle);
            }
            case 23: {
                return a30.d(bundle);
            }
            case 24: {
                return ah0.b(bundle);
            }
            case 25: {
                return ai1$b.b(bundle);
            }
            case 26: {
                return ai1$d.b(bundle);
            }
        }
    }

    @Override
    public float getInterpolation(final float n) {
        // Kinds 12 to 17 pick six Transition curves. Any other kind, for example 0, uses
        // Transition.b.
        switch (kind) {
            case 12: {
                return Transition.a(n);
            }
            case 13: {
                return Transition.h(n);
            }
            case 14: {
                return Transition.f(n);
            }
            case 15: {
                return Transition.e(n);
            }
            case 16: {
                return Transition.c(n);
            }
            case 17: {
                return Transition.g(n);
            }
            default: {
                return Transition.b(n);
            }
        }
    }

    @Override
    public boolean isValid(final Object o) {
        // Every branch casts to String, so a non-String value throws ClassCastException. Kinds 5,
        // 6 and 11 to 18 are not listed and, like 22 and above, go to UrlVariableTemplate.b.
        switch (kind) {
            case 0: {
                return JsonTopologicalSorting.a((String) o);
            }
            case 1: {
                return NumberVariable.a((String) o);
            }
            case 2: {
                return NumberVariable.b((String) o);
            }
            case 3: {
                return NumberVariableTemplate.a((String) o);
            }
            case 4: {
                return NumberVariableTemplate.b((String) o);
            }
            case 7: {
                return StrVariable.a((String) o);
            }
            case 8: {
                return StrVariable.b((String) o);
            }
            case 9: {
                return StrVariableTemplate.b((String) o);
            }
            case 10: {
                return StrVariableTemplate.a((String) o);
            }
            case 19: {
                return UrlVariable.b((String) o);
            }
            case 20: {
                return UrlVariable.a((String) o);
            }
            case 21: {
                return UrlVariableTemplate.a((String) o);
            }
            default: {
                return UrlVariableTemplate.b((String) o);
            }
        }
    }

    @Override
    public void logError(final Exception e) {
        // Kind 5 goes to logParsingException. Every other kind goes to assertParsingException.
        switch (kind) {
            case 5: {
                ParsingErrorLogs.logParsingException(e);
                return;
            }
            default: {
                ParsingErrorLogs.assertParsingException(e);
                return;
            }
        }
    }

    @Override
    public void logTemplateError(final Exception ex, final String s) {
        // Passes this object itself to ParsingErrorLogs.logParsingError, together with the
        // exception and string, whatever kind holds.
        ParsingErrorLogs.logParsingError(this, ex, s);
    }

    @Override
    public void release() {
        // release only forwards to NoOpHelper.noOp and ignores kind.
        NoOpHelper.noOp();
    }

    /**
     * kind is not range-checked, and one value serves every switch. For example, kind 13 validates
     * through the default UrlVariableTemplate.b and interpolates through Transition.h.
     */
    public MultiTypeCallback(final int kind) {
        this.kind = kind;
    }
}
