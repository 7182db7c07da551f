/*
 * One class serves four callback interfaces, and an integer kind steers two of them. isValid picks
 * a static Div validator by kind, and extract picks a FirebaseCommonRegistrar method by kind.
 * onConsumeResponse and the two DivViewConfig methods ignore kind. Because one kind feeds both
 * switches, a kind meant for extract lands in isValid's default branch, and a kind meant for
 * isValid lands in extract's default.
 */
package unnamed;

import android.content.Context;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.torbetec.psitest.DonateClient;
import com.yandex.div.core.DivViewConfig;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivVideoTemplate;
import com.yandex.div2.DivVisibilityAction;
import com.yandex.div2.DivVisibilityActionTemplate;
import com.yandex.div2.DivWrapContentSize;
import com.yandex.div2.DivWrapContentSizeTemplate;

public final class MultiRoleAdapter
implements ValueValidator,
DivViewConfig,
ConsumeResponseListener,
LibraryVersionComponent.VersionExtractor {
    public final int kind;

    @Override
    public final boolean isValid(Object object) {
        // Kinds 0 to 4 use DivVideoTemplate, 6 to 13 DivVisibilityAction, 14 to 21
        // DivVisibilityActionTemplate, 22 and 23 DivWrapContentSize.ConstraintSize, and 24
        // ConstraintSizeTemplate.a. Every other kind, 5 included, reaches the default. Each case
        // casts the value to String or Long, so a value of another type throws ClassCastException.
        switch (this.kind) {
            case 0: {
                return DivVideoTemplate.I((String)object);
            }
            case 1: {
                return DivVideoTemplate.J((String)object);
            }
            case 2: {
                return DivVideoTemplate.c((Long)object);
            }
            case 3: {
                return DivVideoTemplate.C((Long)object);
            }
            case 4: {
                return DivVideoTemplate.o((String)object);
            }
            case 6: {
                return DivVisibilityAction.b((String)object);
            }
            case 7: {
                return DivVisibilityAction.c((String)object);
            }
            case 8: {
                return DivVisibilityAction.h((Long)object);
            }
            case 9: {
                return DivVisibilityAction.e((Long)object);
            }
            case 10: {
                return DivVisibilityAction.f((Long)object);
            }
            case 11: {
                return DivVisibilityAction.d((Long)object);
            }
            case 12: {
                return DivVisibilityAction.a((Long)object);
            }
            case 13: {
                return DivVisibilityAction.g((Long)object);
            }
            case 14: {
                return DivVisibilityActionTemplate.e((String)object);
            }
            case 15: {
                return DivVisibilityActionTemplate.f((String)object);
            }
            case 16: {
                return DivVisibilityActionTemplate.d((Long)object);
            }
            case 17: {
                return DivVisibilityActionTemplate.g((Long)object);
            }
            case 18: {
                return DivVisibilityActionTemplate.a((Long)object);
            }
            case 19: {
                return DivVisibilityActionTemplate.c((Long)object);
            }
            case 20: {
                return DivVisibilityActionTemplate.h((Long)object);
            }
            case 21: {
                return DivVisibilityActionTemplate.b((Long)object);
            }
            case 22: {
                return DivWrapContentSize.ConstraintSize.a((Long)object);
            }
            case 23: {
                return DivWrapContentSize.ConstraintSize.b((Long)object);
            }
            case 24: {
                return DivWrapContentSizeTemplate.ConstraintSizeTemplate.a((Long)object);
            }
            default: {
                // The default is reached by kind 5 and by kinds below 0 or above 24, so it needs a
                // Long value.
                return DivWrapContentSizeTemplate.ConstraintSizeTemplate.b((Long)object);
            }
        }
    }

    @Override
    public int getLogCardScrollSignificantThreshold() {
        // Takes the threshold from ViewConfigDefaults and passes this instance; kind plays no
        // part.
        return ViewConfigDefaults.getDefaultValue(this);
    }

    @Override
    public final String extract(Object object) {
        // Kind 28 calls b, kind 27 falls out of the switch to c, and any other kind calls d. The
        // value must be a Context.
        switch (this.kind) {
            default: {
                return FirebaseCommonRegistrar.d((Context)object);
            }
            case 28: {
                return FirebaseCommonRegistrar.b((Context)object);
            }
            case 27: 
        }
        return FirebaseCommonRegistrar.c((Context)object);
    }

    @Override
    public final void onConsumeResponse(BillingResult result, String purchaseToken) {
        // Forwards the billing result and purchase token to DonateClient unchanged, whatever the
        // kind.
        DonateClient.handleConsumeResponse(result, purchaseToken);
    }

    @Override
    public boolean isContextMenuEnabled() {
        // Taken from ViewConfigDefaults, independent of kind.
        return ViewConfigDefaults.isDefaultEnabled();
    }

    public MultiRoleAdapter(int kind) {
        this.kind = kind;
    }
}
