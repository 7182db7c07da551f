/*
 * Message holding a string zzf and a long zzg. The private setters mark bits 1 and 2 of zze. It
 * declares no getters. Writes arrive only through the static helpers n and o, which zzft$zzf$zza
 * calls. g dispatches through zzfs.a in the same way as the other message types here.
 */
package com.google.android.gms.internal.measurement;

public final class zzft$zzf extends zzjt implements zzli {
    private static volatile zzlp zzd;
    private static final zzft$zzf zzc = new zzft$zzf();
    /**
     * Bit 1 means zzf was set and bit 2 means zzg was set, so setting both gives zze = 3.
     */
    private int zze;
    private long zzg;
    private String zzf = "";

    static {
        zzjt.i(zzft$zzf.class, zzc);
    }

    private zzft$zzf() {}

    public static void n(zzft$zzf message, long value) {
        message.zza(value);
    }

    public static void o(zzft$zzf message, String value) {
        message.zza(value);
    }

    public static zzft$zzf p() {
        return zzc;
    }

    /**
     * Casts the result of k() on the shared default to zzft$zzf$zza.
     */
    public static zzft$zzf$zza zza() {
        return (zzft$zzf$zza) zzc.k();
    }

    @Override
    public final Object g(int method) {
        switch (zzfs.a[method - 1]) {
            case 1:
                return new zzft$zzf();
            case 2:
                return new zzft$zzf$zza(0);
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
                    synchronized (zzft$zzf.class) {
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

    /**
     * Marks bit 2 even when the value equals the default 0.
     */
    private final void zza(long value) {
        this.zze |= 2;
        this.zzg = value;
    }

    private final void zza(String value) {
        // getClass() throws on null before bit 1 or the field is written, leaving the message
        // unchanged.
        value.getClass();
        this.zze |= 1;
        this.zzf = value;
    }
}
