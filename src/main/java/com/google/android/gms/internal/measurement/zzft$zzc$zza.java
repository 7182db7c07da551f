/*
 * Builder for zzft$zzc. Each setter calls a(), casts b to zzft$zzc, passes it with the value to a
 * static helper, and returns this so calls can chain.
 */
package com.google.android.gms.internal.measurement;

public final class zzft$zzc$zza extends zzjt$zza implements zzli {
    private zzft$zzc$zza() {
        super(zzft$zzc.r());
    }

    public final zzft$zzc$zza zza(int value) {
        this.a();
        zzft$zzc.n((zzft$zzc) this.b, value);
        return this;
    }

    public zzft$zzc$zza(int unused) {
        this();
    }

    /**
     * Stores the zzah() result, cast to zzft$zzl, through o into field zzg with bit 2. This
     * differs from the zzft$zzl overload below, which writes zzh.
     */
    public final zzft$zzc$zza zza(zzft$zzl$zza builder) {
        this.a();
        zzft$zzc.o((zzft$zzc) this.b, (zzft$zzl) builder.zzah());
        return this;
    }

    public final zzft$zzc$zza zza(boolean value) {
        this.a();
        zzft$zzc.p((zzft$zzc) this.b, value);
        return this;
    }

    /**
     * Goes through q to zzb, which writes zzh and sets bit 4. A null value throws
     * NullPointerException there before anything changes.
     */
    public final zzft$zzc$zza zza(zzft$zzl value) {
        this.a();
        zzft$zzc.q((zzft$zzc) this.b, value);
        return this;
    }
}
