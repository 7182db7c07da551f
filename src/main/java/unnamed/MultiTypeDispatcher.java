/*
 * A single class that implements eleven callback interfaces from androidx futures, data transport,
 * the div library and the ads impl package. Each callback casts the stored target and extra to the
 * types its callee expects, then calls a static method with its own arguments after them. Only the
 * three-argument a, execute, invoke and a_4 consult tag. The other callbacks forward the same way
 * whatever tag holds, so whoever constructs an instance must pair each tag with matching target
 * and extra types.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter$Completer;
import androidx.concurrent.futures.CallbackToFutureAdapter$Resolver;
import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard$CriticalSection;
import com.monetization.ads.base.AdResponse;
import com.monetization.ads.exo.metadata.Metadata;
import com.yandex.div.core.expression.ExpressionsRuntimeProvider;
import com.yandex.div.core.view2.Div2View;
import com.yandex.div.core.view2.divs.tabs.DivTabsBinder;
import com.yandex.div.core.view2.errors.ErrorCollector;
import com.yandex.div.evaluable.StoredValueProvider;
import com.yandex.div.internal.widget.tabs.TabTitlesLayoutView$OnScrollChangedListener;
import com.yandex.mobile.ads.impl.ah0;
import com.yandex.mobile.ads.impl.e00;
import com.yandex.mobile.ads.impl.er1;
import com.yandex.mobile.ads.impl.ft;
import com.yandex.mobile.ads.impl.ga1;
import com.yandex.mobile.ads.impl.ga1$a;
import com.yandex.mobile.ads.impl.iz0;
import com.yandex.mobile.ads.impl.jd0$a;
import com.yandex.mobile.ads.impl.jd0$b;
import com.yandex.mobile.ads.impl.jr;
import com.yandex.mobile.ads.impl.kj1;
import com.yandex.mobile.ads.impl.kp;
import com.yandex.mobile.ads.impl.mz0;
import com.yandex.mobile.ads.impl.mz0$a;
import com.yandex.mobile.ads.impl.ni1;
import com.yandex.mobile.ads.impl.pf;
import com.yandex.mobile.ads.impl.qp;
import com.yandex.mobile.ads.impl.rg;
import com.yandex.mobile.ads.impl.rs;
import com.yandex.mobile.ads.impl.rs$c;
import com.yandex.mobile.ads.impl.rs$g$a;
import com.yandex.mobile.ads.impl.s81;
import com.yandex.mobile.ads.impl.s81$a;
import com.yandex.mobile.ads.impl.sk1;
import com.yandex.mobile.ads.impl.u9$a;
import com.yandex.mobile.ads.impl.w50;
import com.yandex.mobile.ads.impl.y50$a;
import com.yandex.mobile.ads.impl.yq1;
import com.yandex.mobile.ads.impl.zg0;
import com.yandex.mobile.ads.impl.zp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.Deferred;

public final class MultiTypeDispatcher implements CallbackToFutureAdapter$Resolver, TabTitlesLayoutView$OnScrollChangedListener, StoredValueProvider, SynchronizationGuard$CriticalSection, y50$a, jd0$a, jd0$b, rg, er1, rs$g$a, s81$a {
    /**
     * The switches test 3, 6 to 14, 18 and 19; every other value falls to the default branch of
     * whichever switch runs.
     */
    public final int tag;
    /**
     * target and extra have different runtime types per tag, checked only by the casts, so a
     * mismatch surfaces as ClassCastException when the callback fires rather than in the
     * constructor.
     */
    public final Object target;
    public final Object extra;

    public MultiTypeDispatcher(int method, Object target, Object params) {
        this.tag = method;
        this.target = target;
        this.extra = params;
    }

    @Override
    public List a(int windowIndex, ni1 groups, int[] tracks) {
        // Tag 19 reads extra as an int[] and calls rs.f; any other tag reads it as a String and
        // calls rs.g, each with the window index, groups and tracks appended.
        switch (tag) {
            case 19:
                return rs.f((rs$c) target, (int[]) extra, windowIndex, groups, tracks);
            default:
                return rs.g((rs$c) target, (String) extra, windowIndex, groups, tracks);
        }
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter$Completer completer) {
        // Ignores tag: target must be a kotlinx Deferred, and extra is passed on uncast with the
        // completer to CoroutineAdapterKt.a.
        return CoroutineAdapterKt.a((Deferred) target, extra, completer);
    }

    @Override
    public Object execute() {
        // Tag 3 reads extra as an Iterable and calls Uploader.e; other tags read it as a Map and
        // cast it again to HashMap, so a Map of any other class fails there.
        switch (tag) {
            case 3:
                Uploader uploader = (Uploader) target;
                Iterable payloads = (Iterable) extra;
                return Uploader.e(uploader, payloads);
            default:
                Uploader targetUploader = (Uploader) target;
                Map uploaders = (Map) extra;
                return Uploader.h(targetUploader, (HashMap) uploaders);
        }
    }

    @Override
    public Object get(String name) {
        // Tag is not checked: target must be an ExpressionsRuntimeProvider and extra an
        // ErrorCollector.
        return ExpressionsRuntimeProvider.c((ExpressionsRuntimeProvider) target, (ErrorCollector) extra, name);
    }

    @Override
    public void invoke(Object obj) {
        // Cases 6 to 14 and the default all cast target to u9$a and obj to u9, but each reads
        // extra as its own type, for example a List for 6 and a Metadata for 13. Each then calls a
        // different static jr method in that argument order.
        switch (tag) {
            case 6: {
                u9$a requestListener = (u9$a) target;
                List adRequestData = (List) extra;
                com.yandex.mobile.ads.impl.u9 invoke = (com.yandex.mobile.ads.impl.u9) obj;
                jr.Q(requestListener, adRequestData, invoke);
                break;
            }
            case 7: {
                u9$a requestListener = (u9$a) target;
                yq1 adRequestData = (yq1) extra;
                com.yandex.mobile.ads.impl.u9 invoke = (com.yandex.mobile.ads.impl.u9) obj;
                jr.R(requestListener, adRequestData, invoke);
                break;
            }
            case 8: {
                u9$a requestListener = (u9$a) target;
                iz0 adRequestData = (iz0) extra;
                com.yandex.mobile.ads.impl.u9 invoke = (com.yandex.mobile.ads.impl.u9) obj;
                jr.w(requestListener, adRequestData, invoke);
                break;
            }
            case 9: {
                u9$a requestListener = (u9$a) target;
                ah0 adRequestData = (ah0) extra;
                com.yandex.mobile.ads.impl.u9 invoke = (com.yandex.mobile.ads.impl.u9) obj;
                jr.z(requestListener, adRequestData, invoke);
                break;
            }
            case 10: {
                u9$a requestListener = (u9$a) target;
                mz0$a adRequestData = (mz0$a) extra;
                com.yandex.mobile.ads.impl.u9 invoke = (com.yandex.mobile.ads.impl.u9) obj;
                jr.E(requestListener, adRequestData, invoke);
                break;
            }
            case 11: {
                u9$a requestListener = (u9$a) target;
                zg0 adRequestData = (zg0) extra;
                com.yandex.mobile.ads.impl.u9 invoke = (com.yandex.mobile.ads.impl.u9) obj;
                jr.u(requestListener, adRequestData, invoke);
                break;
            }
            case 12: {
                u9$a requestListener = (u9$a) target;
                kj1 adRequestData = (kj1) extra;
                com.yandex.mobile.ads.impl.u9 invoke = (com.yandex.mobile.ads.impl.u9) obj;
                jr.k(requestListener, adRequestData, invoke);
                break;
            }
            case 13: {
                u9$a requestListener = (u9$a) target;
                Metadata adRequestData = (Metadata) extra;
                com.yandex.mobile.ads.impl.u9 invoke = (com.yandex.mobile.ads.impl.u9) obj;
                jr.B(requestListener, adRequestData, invoke);
                break;
            }
            case 14: {
                u9$a requestListener = (u9$a) target;
                zp adRequestData = (zp) extra;
                com.yandex.mobile.ads.impl.u9 invoke = (com.yandex.mobile.ads.impl.u9) obj;
                jr.n(requestListener, adRequestData, invoke);
                break;
            }
            // Any tag other than 6 to 14 lands here and expects extra to be an ft.
            default: {
                u9$a requestListener = (u9$a) target;
                ft adRequestData = (ft) extra;
                com.yandex.mobile.ads.impl.u9 invoke = (com.yandex.mobile.ads.impl.u9) obj;
                jr.e(requestListener, adRequestData, invoke);
                break;
            }
        }
    }

    @Override
    public void onScrolled() {
        // Tag is ignored: target must be a DivTabsBinder and extra a Div2View.
        DivTabsBinder.c((DivTabsBinder) target, (Div2View) extra);
    }

    @Override
    public Map a_4() {
        // Tag 18 returns qp.b with a kp extra; any other tag returns s81.a with an AdResponse
        // extra.
        switch (tag) {
            case 18:
                return qp.b((qp) target, (kp) extra);
            default:
                return s81.a((s81) target, (AdResponse) extra);
        }
    }

    @Override
    public void a(w50 loadState) {
        ga1.a((ga1) target, (ga1$a) extra, loadState);
    }

    @Override
    public void a(Object obj, e00 adRequestData) {
        // jr.O receives target, the mz0 extra, obj cast to u9 and then the e00 argument, which
        // differs from this method's own parameter order.
        jr handler = (jr) target;
        mz0 requestListener = (mz0) extra;
        com.yandex.mobile.ads.impl.u9 invoke = (com.yandex.mobile.ads.impl.u9) obj;
        jr.O(handler, requestListener, invoke, adRequestData);
    }

    @Override
    public void a(String str) {
        pf.e((pf) target, (sk1) extra, str);
    }
}
