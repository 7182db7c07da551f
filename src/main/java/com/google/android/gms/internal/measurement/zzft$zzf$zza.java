/*
 * Builder for zzft$zzf with chainable setters for its long and string fields, each calling a() and
 * forwarding b and the value to a static helper.
 */
package com.google.android.gms.internal.measurement;

public final class zzft$zzf$zza extends zzjt$zza implements zzli {
    private zzft$zzf$zza() {
        super(zzft$zzf.p());
    }

    public final zzft$zzf$zza zza(long value) {
        this.a();
        zzft$zzf.n((zzft$zzf) this.b, value);
        return this;
    }

    public zzft$zzf$zza(int unused) {
        this();
    }

    /**
     * A null string throws NullPointerException inside zzft$zzf before anything is stored.
     */
    public final zzft$zzf$zza zza(String value) {
        this.a();
        zzft$zzf.o((zzft$zzf) this.b, value);
        return this;
    }
}
