/*
 * Builder for zzft$zzd with two chainable setters, one for the long field and one for the int
 * field, each calling a() before forwarding b and the value to a static helper.
 */
package com.google.android.gms.internal.measurement;

public final class zzft$zzd$zza extends zzjt$zza implements zzli {
    private zzft$zzd$zza() {
        super(zzft$zzd.p());
    }

    public final zzft$zzd$zza zza(long value) {
        this.a();
        zzft$zzd.o((zzft$zzd) this.b, value);
        return this;
    }

    public zzft$zzd$zza(int unused) {
        this();
    }

    /**
     * An int literal such as 5 selects this overload, which writes zzf. A long literal such as 5L
     * selects the long overload.
     */
    public final zzft$zzd$zza zza(int value) {
        this.a();
        zzft$zzd.n((zzft$zzd) this.b, value);
        return this;
    }
}
