/*
 * Passes the shared default instance from zzft$zza.n() to the zzjt$zza constructor and declares no
 * methods of its own.
 */
package com.google.android.gms.internal.measurement;

public final class zzft$zza$zza extends zzjt$zza implements zzli {

    private zzft$zza$zza() {
        super(zzft$zza.n());
    }

    public zzft$zza$zza(int unused) {
        this();
    }
}
