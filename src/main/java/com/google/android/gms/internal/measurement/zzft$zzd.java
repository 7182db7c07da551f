/*
 * Message holding an int zzf and a long zzg. Bit 1 of zze records that zzf was set and bit 2 that
 * zzg was set, and zzf() and zze() report those bits. The static helpers n and o let zzft$zzd$zza
 * reach the private setters, which are told apart only by parameter type. g dispatches through
 * zzfs.a like the other message types here.
 */
package com.google.android.gms.internal.measurement;

public final class zzft$zzd extends zzjt implements zzli {
    private static volatile zzlp zzd;
    private static final zzft$zzd zzc = new zzft$zzd();
    /**
     * Only bits 1 and 2 are used. Setting both fields gives zze = 3, and a fresh instance has 0.
     */
    private int zze;
    private int zzf;
    private long zzg;

    static {
        zzjt.i(zzft$zzd.class, zzc);
    }

    private zzft$zzd() {}

    public static void n(zzft$zzd message, int value) {
        message.zza(value);
    }

    /**
     * Resolves to the long overload of zza because value is declared long.
     */
    public static void o(zzft$zzd message, long value) {
        message.zza(value);
    }

    public static zzft$zzd p() {
        return zzc;
    }

    /**
     * Casts the result of k() on the shared default to the builder type.
     */
    public static zzft$zzd$zza zzc() {
        return (zzft$zzd$zza) zzc.k();
    }

    @Override
    public final Object g(int method) {
        switch (zzfs.a[method - 1]) {
            case 1:
                return new zzft$zzd();
            case 2:
                return new zzft$zzd$zza(0);
            case 3:
                Object[] objects = {"", "", ""};

                return new zzlw(zzc, "", objects);
            case 4:
                return zzc;
            case 5:
            {
                // Created once and shared between threads.
                zzlp cached = zzd;

                if (cached == null) {
                    synchronized (zzft$zzd.class) {
                        cached = zzd;

                        if (cached == null) {
                            cached = new zzjt$zzc(zzc);
                            zzd = cached;
                        }
                    }
                }

                return cached;
            }
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final int zza() {
        return this.zzf;
    }

    public final long zzb() {
        return this.zzg;
    }

    /**
     * zze tests bit 2, set by the long setter. zzf tests bit 1, set by the int setter. Both return
     * false on a new instance.
     */
    public final boolean zze() {
        return (this.zze & 2) != 0;
    }

    public final boolean zzf() {
        return (this.zze & 1) != 0;
    }

    /**
     * The bit stays set even if the value assigned equals the default 0.
     */
    private final void zza(long value) {
        this.zze |= 2;
        this.zzg = value;
    }

    private final void zza(int value) {
        this.zze |= 1;
        this.zzf = value;
    }
}
