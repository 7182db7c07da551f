/*
 * Defers one two-argument static call behind a Runnable. The constructor stores a selector and two
 * objects, and run() casts both objects to the types the selected call expects before invoking it.
 * The selector covers 29 numbered cases plus a default, which span Guava cache and callable
 * helpers, AndroidX fragment strict mode, window layout, location, profile installer, and ad SDK
 * classes. Callers must pair each selector with objects of matching types, because a mismatch only
 * surfaces as a ClassCastException when run() executes, not at construction.
 */
package unnamed;

import android.app.Activity;
import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Typeface;
import android.location.Location;
import android.net.Uri;
import android.view.View;

import androidx.browser.trusted.TrustedWebActivityServiceConnectionPool;
import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.core.content.res.ResourcesCompat$FontCallback;
import androidx.core.location.LocationManagerCompat;
import androidx.core.util.Consumer;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.FragmentStrictMode$Policy;
import androidx.fragment.app.strictmode.Violation;
import androidx.lifecycle.DispatchQueue;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.viewpager2.widget.ViewPager2;
import androidx.window.embedding.ExtensionEmbeddingBackend$SplitListenerWrapper;
import androidx.window.layout.SidecarWindowBackend$WindowLayoutChangeCallbackWrapper;
import androidx.window.layout.WindowLayoutInfo;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.common.base.Supplier;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalListeners;
import com.google.common.cache.RemovalNotification;
import com.google.common.util.concurrent.Callables;
import com.monetization.ads.banner.a_2;
import com.monetization.ads.common.AdImpressionData;
import com.yandex.div.core.expression.variables.GlobalVariableController;
import com.yandex.div.data.Variable;
import com.yandex.mobile.ads.impl.a90;
import com.yandex.mobile.ads.impl.bq;
import com.yandex.mobile.ads.impl.c71;
import com.yandex.mobile.ads.impl.d21;
import com.yandex.mobile.ads.impl.e21;
import com.yandex.mobile.ads.impl.e5;
import com.yandex.mobile.ads.impl.eg;
import com.yandex.mobile.ads.impl.f21;
import com.yandex.mobile.ads.impl.g21;
import com.yandex.mobile.ads.impl.gn0;
import com.yandex.mobile.ads.impl.h21;
import com.yandex.mobile.ads.impl.l5;
import com.yandex.mobile.ads.impl.sb0;
import com.yandex.mobile.ads.impl.ub;
import com.yandex.mobile.ads.impl.yn;
import com.yandex.mobile.ads.impl.z2;

import java.util.ArrayList;

public final class DelegatingRunnable implements Runnable {
   // Selects which call the two stored objects are passed to.
   public final int type;
   /**
    * First argument of the selected call. Its type depends on the selector: a String for selector
    * 4, and an e5 for selectors 21 and 27.
    */
   public final Object target;
   /**
    * Second argument of the selected call. Despite its name it may be a list, an array, a
    * Location, a String or any other type the chosen case casts it to.
    */
   public final Object contextWrapper;

   /**
    * Stores the values without checking them, so a selector paired with the wrong objects is only
    * detected inside run().
    */
   public DelegatingRunnable(int type, Object target, Object contextWrapper) {
      this.type = type;
      this.target = target;
      this.contextWrapper = contextWrapper;
   }

   /**
    * Each case returns right after its single call, so exactly one handler runs per invocation.
    * Any exception that handler throws propagates out of run().
    */
   @Override
   public final void run() {
      switch (this.type) {
         case 0:
            Callables.a((Supplier)this.target, (Runnable)this.contextWrapper);
            return;
         case 1:
            DispatchQueue.a((DispatchQueue)this.target, (Runnable)this.contextWrapper);
            return;
         case 2:
            // Only the ArrayList type is checked by the cast. The element type is not checked, and
            // the list is passed on as is.
            ArrayList splitInfoList = (ArrayList)this.contextWrapper;
            ExtensionEmbeddingBackend$SplitListenerWrapper.a((ExtensionEmbeddingBackend$SplitListenerWrapper)this.target, splitInfoList);
            return;
         case 3:
            FragmentStrictMode.a((FragmentStrictMode$Policy)this.target, (Violation)this.contextWrapper);
            return;
         case 4:
            // Here the first object must be a String rather than a policy object, although the
            // second is still a Violation.
            FragmentStrictMode.b((String)this.target, (Violation)this.contextWrapper);
            return;
         case 5:
            // The second object must be a Variable array, not a single Variable.
            GlobalVariableController.a((GlobalVariableController)this.target, (Variable[])this.contextWrapper);
            return;
         case 6:
            JobInfoSchedulerService.a((JobInfoSchedulerService)this.target, (JobParameters)this.contextWrapper);
            return;
         case 7:
            LocationManagerCompat.a((Consumer)this.target, (Location)this.contextWrapper);
            return;
         case 8:
            ProfileInstallerInitializer.a((ProfileInstallerInitializer)this.target, (Context)this.contextWrapper);
            return;
         case 9:
            RemovalListeners.a((RemovalListener)this.target, (RemovalNotification)this.contextWrapper);
            return;
         case 10:
            ResourcesCompat$FontCallback.a((ResourcesCompat$FontCallback)this.target, (Typeface)this.contextWrapper);
            return;
         case 11:
            SidecarWindowBackend$WindowLayoutChangeCallbackWrapper.a((SidecarWindowBackend$WindowLayoutChangeCallbackWrapper)this.target, (WindowLayoutInfo)this.contextWrapper);
            return;
         case 12:
            TrustedWebActivityServiceConnectionPool.a((TrustedWebActivityServiceConnectionPool)this.target, (Uri)this.contextWrapper);
            return;
         case 13:
            // As with selector 5, the second object is an array, here of View.
            ViewTransition.a((ViewTransition)this.target, (View[])this.contextWrapper);
            return;
         case 14:
            a_2.b((a_2)this.target, (l5)this.contextWrapper);
            return;
         case 15:
            a90.b((a90)this.target, (yn)this.contextWrapper);
            return;
         case 16:
            a90.c((a90)this.target, (String)this.contextWrapper);
            return;
         case 17:
            bq.a((bq)this.target, (String)this.contextWrapper);
            return;
         case 18:
            c71.b((c71)this.target, (Activity)this.contextWrapper);
            return;
         case 19:
            d21.b((d21)this.target, (z2)this.contextWrapper);
            return;
         case 20:
            d21.c((d21)this.target, (ub)this.contextWrapper);
            return;
         case 21:
            // The argument order is swapped compared with most cases: the first object is the e5
            // and the second is the e21.
            e21.c((e5)this.target, (e21)this.contextWrapper);
            return;
         case 22:
            e21.b((e21)this.target, (AdImpressionData)this.contextWrapper);
            return;
         case 23:
            eg.b((eg)this.target, (l5)this.contextWrapper);
            return;
         case 24:
            f21.b((f21)this.target, (sb0)this.contextWrapper);
            return;
         case 25:
            f21.c((f21)this.target, (z2)this.contextWrapper);
            return;
         case 26:
            g21.e((g21)this.target, (AdImpressionData)this.contextWrapper);
            return;
         case 27:
            // Same swapped order as selector 21: an e5 first, then the g21.
            g21.b((e5)this.target, (g21)this.contextWrapper);
            return;
         case 28:
            gn0.b((gn0)this.target, (ViewPager2)this.contextWrapper);
            return;
         // Catches every selector not listed above, including negatives and values above 28. An
         // out-of-range selector is therefore cast for h21.c rather than ignored.
         default:
            h21.c((h21)this.target, (c71)this.contextWrapper);
            return;
      }
   }
}
