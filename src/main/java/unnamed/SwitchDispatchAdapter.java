/*
 * One class implementing ValueValidator, AssertionErrorHandler, ComponentRegistrarProcessor,
 * Cancelable and Transformer. Only isValid reads kind, routing the value to a static check on a
 * variable class or on DivAbsoluteEdgeInsets. handleError, processRegistrar, apply and cancel each
 * call one fixed delegate, whatever kind holds.
 */
package unnamed;

import com.google.android.datatransport.Transformer;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.yandex.div.histogram.CpuUsageHistogramReporter$NoOp;
import com.yandex.div.histogram.util.Cancelable;
import com.yandex.div.internal.Assert;
import com.yandex.div.internal.AssertionErrorHandler;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.ArrayVariable;
import com.yandex.div2.ArrayVariableTemplate;
import com.yandex.div2.BoolVariable;
import com.yandex.div2.BoolVariableTemplate;
import com.yandex.div2.ColorVariable;
import com.yandex.div2.ColorVariableTemplate;
import com.yandex.div2.DictVariable;
import com.yandex.div2.DictVariableTemplate;
import com.yandex.div2.DivAbsoluteEdgeInsets;
import com.yandex.div2.DivAbsoluteEdgeInsetsTemplate;

import java.util.List;

public final class SwitchDispatchAdapter implements ValueValidator, AssertionErrorHandler, ComponentRegistrarProcessor, Cancelable, Transformer {
    // Selects which validator isValid delegates to.
    public final int kind;

    @Override
    public boolean isValid(final Object value) {
        // Kinds 0 to 3, 5 to 12 and 16 to 19 cast to String, and 20 onward cast to Long. Kinds 4
        // and 13 to 15 have no case and fall to default, which casts to Long. So kind 4 with a
        // String value throws ClassCastException instead of validating.
        switch (kind) {
            case 0: {
                return ArrayVariable.b((String) value);
            }
            case 1: {
                return ArrayVariable.a((String) value);
            }
            case 2: {
                return ArrayVariableTemplate.b((String) value);
            }
            case 3: {
                return ArrayVariableTemplate.a((String) value);
            }
            case 5: {
                return BoolVariable.b((String) value);
            }
            case 6: {
                return BoolVariable.a((String) value);
            }
            case 7: {
                return BoolVariableTemplate.b((String) value);
            }
            case 8: {
                return BoolVariableTemplate.a((String) value);
            }
            case 9: {
                return ColorVariable.b((String) value);
            }
            case 10: {
                return ColorVariable.a((String) value);
            }
            case 11: {
                return ColorVariableTemplate.a((String) value);
            }
            case 12: {
                return ColorVariableTemplate.b((String) value);
            }
            case 16: {
                return DictVariable.a((String) value);
            }
            case 17: {
                return DictVariable.b((String) value);
            }
            case 18: {
                return DictVariableTemplate.a((String) value);
            }
            case 19: {
                return DictVariableTemplate.b((String) value);
            }
            case 20: {
                return DivAbsoluteEdgeInsets.h((Long) value);
            }
            case 21: {
                return DivAbsoluteEdgeInsets.f((Long) value);
            }
            case 22: {
                return DivAbsoluteEdgeInsets.b((Long) value);
            }
            case 23: {
                return DivAbsoluteEdgeInsets.e((Long) value);
            }
            case 24: {
                return DivAbsoluteEdgeInsets.c((Long) value);
            }
            case 25: {
                return DivAbsoluteEdgeInsets.d((Long) value);
            }
            case 26: {
                return DivAbsoluteEdgeInsets.a((Long) value);
            }
            case 27: {
                return DivAbsoluteEdgeInsets.g((Long) value);
            }
            case 28: {
                return DivAbsoluteEdgeInsetsTemplate.e((Long) value);
            }
            // Default covers 29 and above, negatives, and the unlisted kinds 4, 13, 14 and 15.
            default: {
                return DivAbsoluteEdgeInsetsTemplate.a((Long) value);
            }
        }
    }

    @Override
    public void handleError(final AssertionError e) {
        // Forwards the AssertionError to Assert.a unchanged.
        Assert.a(e);
    }

    @Override
    public List processRegistrar(final ComponentRegistrar componentregistrar) {
        // Returns the list exactly as getComponents gives it; nothing is filtered or added here.
        return componentregistrar.getComponents();
    }

    @Override
    public Object apply(final Object o) {
        // Casts the input to CrashlyticsReport, so any other object throws ClassCastException
        // before DataTransportCrashlyticsReportSender.a runs.
        return DataTransportCrashlyticsReportSender.a((CrashlyticsReport) o);
    }

    @Override
    public void cancel() {
        // cancel forwards to CpuUsageHistogramReporter$NoOp.a and ignores kind.
        CpuUsageHistogramReporter$NoOp.a();
    }

    /**
     * kind is not range-checked, and it only affects isValid.
     */
    public SwitchDispatchAdapter(final int kind) {
        this.kind = kind;
    }
}
