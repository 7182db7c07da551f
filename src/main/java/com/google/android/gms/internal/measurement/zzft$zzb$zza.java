/*
 * Builder for zzft$zzb with one chainable setter per boolean field. Each setter calls a(), casts b
 * to zzft$zzb, passes it with the value to a static helper of zzft$zzb, and returns this.
 */
package com.google.android.gms.internal.measurement;

public final class zzft$zzb$zza extends zzjt$zza implements zzli {
    private zzft$zzb$zza() {
        super(zzft$zzb.o());
    }

    /**
     * Goes through t to the private zza of zzft$zzb, which sets bit 0x20 of zze and stores into
     * zzk. The helper and setter letters do not line up with this builder's method names.
     */
    public final zzft$zzb$zza zza(boolean value) {
        this.a();
        zzft$zzb.t((zzft$zzb) this.b, value);
        return this;
    }

    public final zzft$zzb$zza zzb(boolean value) {
        this.a();
        zzft$zzb.s((zzft$zzb) this.b, value);
        return this;
    }

    /**
     * Goes through n to zzc, which sets bit 1 and stores into zzf.
     */
    public final zzft$zzb$zza zzc(boolean value) {
        this.a();
        zzft$zzb.n((zzft$zzb) this.b, value);
        return this;
    }

    public final zzft$zzb$zza zzd(boolean value) {
        this.a();
        zzft$zzb.u((zzft$zzb) this.b, value);
        return this;
    }

    public final zzft$zzb$zza zze(boolean value) {
        this.a();
        zzft$zzb.p((zzft$zzb) this.b, value);
        return this;
    }

    public final zzft$zzb$zza zzf(boolean value) {
        this.a();
        zzft$zzb.q((zzft$zzb) this.b, value);
        return this;
    }

    public final zzft$zzb$zza zzg(boolean value) {
        this.a();
        zzft$zzb.r((zzft$zzb) this.b, value);
        return this;
    }

    public zzft$zzb$zza(int unused) {
        this();
    }
}
