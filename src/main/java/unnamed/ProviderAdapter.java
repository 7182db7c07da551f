/*
 * javax.inject Provider that builds one object per get call from the single stored dependency. The
 * kind code selects a static factory on DefaultDivStateChangeListener,
 * DivKitConfiguration$Builder, DivKitHistogramsModule or DivStorageModule.
 */
package unnamed;

import android.view.ViewGroup;

import com.yandex.android.beacon.SendBeaconConfiguration;
import com.yandex.div.core.DivKitConfiguration$Builder;
import com.yandex.div.core.dagger.DivKitHistogramsModule;
import com.yandex.div.core.dagger.DivStorageModule;
import com.yandex.div.core.state.DefaultDivStateChangeListener;
import com.yandex.div.histogram.DivParsingHistogramReporter;
import com.yandex.div.histogram.HistogramConfiguration;
import com.yandex.div.histogram.reporter.HistogramReporterDelegate;

import javax.inject.Provider;

public final class ProviderAdapter implements Provider {
    public final int kind;
    public final Object target;

    public ProviderAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object get() {
        // Each kind expects a matching target: 0 a ViewGroup, 1 a SendBeaconConfiguration, 2 a
        // HistogramConfiguration, 3 a HistogramReporterDelegate, and others a
        // DivParsingHistogramReporter. A mismatch throws ClassCastException on get, not at
        // construction.
        switch (this.kind) {
            case 0:
                return DefaultDivStateChangeListener.a((ViewGroup) this.target);
            case 1:
                return DivKitConfiguration$Builder.b((SendBeaconConfiguration) this.target);
            case 2:
                return DivKitConfiguration$Builder.c((HistogramConfiguration) this.target);
            case 3:
                return DivKitHistogramsModule.c((HistogramReporterDelegate) this.target);
            default:
                return DivStorageModule.a((DivParsingHistogramReporter) this.target);
        }
    }
}
