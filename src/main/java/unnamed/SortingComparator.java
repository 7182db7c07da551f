/*
 * Provides a single Comparator whose kind picks one of eight static comparisons over Crashlytics
 * report files, DivStatePath values, custom attributes, m00 values, Integers or ni values.
 * Elements must be of the type that kind casts to, or compare throws ClassCastException. Sorting
 * with one instance mixes no types, because kind is fixed at construction.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport$CustomAttribute;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;
import com.yandex.div.core.state.DivStatePath;
import com.yandex.div.core.state.DivStatePath$Companion;
import com.yandex.mobile.ads.impl.fg;
import com.yandex.mobile.ads.impl.m00;
import com.yandex.mobile.ads.impl.ni;
import com.yandex.mobile.ads.impl.rs;
import com.yandex.mobile.ads.impl.zc0;

import java.io.File;
import java.util.Comparator;

public final class SortingComparator implements Comparator {
    public final int kind;

    public SortingComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Kinds 0 and 1 compare Files and kind 2 compares DivStatePath values.
        switch (this.kind) {
            case 0:
                return CrashlyticsReportPersistence.d((File) obj, (File) obj2);
            case 1:
                return CrashlyticsReportPersistence.c((File) obj, (File) obj2);
            case 2:
                return DivStatePath$Companion.a((DivStatePath) obj, (DivStatePath) obj2);
            // Kind 3 compares custom attributes and kind 4 compares m00 values.
            case 3:
                return SessionReportingCoordinator.a((CrashlyticsReport$CustomAttribute) obj, (CrashlyticsReport$CustomAttribute) obj2);
            case 4:
                return fg.b((m00) obj, (m00) obj2);
            // Kinds 5 and 6 compare Integers through two different rs routines; unboxing a null
            // element would throw.
            case 5:
                return rs.i((Integer) obj, (Integer) obj2);
            case 6:
                return rs.h((Integer) obj, (Integer) obj2);
            // Kind 7 and every other value, including negatives, compare ni values.
            default:
                return zc0.b((ni) obj, (ni) obj2);
        }
    }
}
