/*
 * Message with an int zzf, two zzft$zzl references zzg and zzh, and a boolean zzi. Each private
 * setter marks its own bit in zze. The getters for the two references fall back to zzft$zzl.zzg()
 * while the field is null, so they never return null. Bit tests exist for bits 1, 4 and 8, but
 * none for bit 2. Writes arrive through the static helpers n to q used by zzft$zzc$zza.
 */
package com.google.android.gms.internal.measurement;

public final class zzft$zzc extends zzjt implements zzli {
    private static volatile zzlp zzd;
    private static final zzft$zzc zzc = new zzft$zzc();
    /**
     * Bit map: 1 is zzf, 2 zzg, 4 zzh and 8 zzi. For example, setting the int and then zzh gives
     * zze = 5.
     */
    private int zze;
    private int zzf;
    private zzft$zzl zzg;
    private zzft$zzl zzh;
    private boolean zzi;

    static {
        zzjt.i(zzft$zzc.class, zzc);
    }

    private zzft$zzc() {}

    public static void n(zzft$zzc message, int value) {
        message.zza(value);
    }

    /**
     * Both o and q take a zzft$zzl, but o reaches zza, which writes zzg, while q reaches zzb,
     * which writes zzh.
     */
    public static void o(zzft$zzc message, zzft$zzl value) {
        message.zza(value);
    }

    public static void p(zzft$zzc message, boolean value) {
        message.zza(value);
    }

    public static void q(zzft$zzc message, zzft$zzl value) {
        message.zzb(value);
    }

    public static zzft$zzc r() {
        return zzc;
    }

    public static zzft$zzc$zza zzb() {
        return (zzft$zzc$zza) zzc.k();
    }

    @Override
    public final Object g(int method) {
        switch (zzfs.a[method - 1]) {
            case 1:
                return new zzft$zzc();
            case 2:
                return new zzft$zzc$zza(0);
            case 3:
                Object[] objects = {"", "", "", "", ""};

                return new zzlw(zzc, "", objects);
            case 4:
                return zzc;
            case 5:
            {
                // Created once and shared between threads.
                zzlp cached = zzd;

                if (cached == null) {
                    synchronized (zzft$zzc.class) {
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

    /**
     * Returns zzft$zzl.zzg() until o assigns zzg. The field itself stays null until then.
     */
    public final zzft$zzl zzd() {
        zzft$zzl value = this.zzg;

        return value == null ? zzft$zzl.zzg() : value;
    }

    public final zzft$zzl zze() {
        zzft$zzl value = this.zzh;

        return value == null ? zzft$zzl.zzg() : value;
    }

    public final boolean zzf() {
        return this.zzi;
    }

    /**
     * zzg tests bit 1 (the int), zzh tests bit 8 (the boolean) and zzi tests bit 4 (field zzh).
     */
    public final boolean zzg() {
        return (this.zze & 1) != 0;
    }

    public final boolean zzh() {
        return (this.zze & 8) != 0;
    }

    public final boolean zzi() {
        return (this.zze & 4) != 0;
    }

    private final void zza(int value) {
        this.zze |= 1;
        this.zzf = value;
    }

    private final void zzb(zzft$zzl value) {
        // getClass() throws NullPointerException on null before the field or bit changes, so a
        // null argument leaves the message untouched.
        value.getClass();
        this.zzh = value;
        this.zze |= 4;
    }

    private final void zza(zzft$zzl value) {
        // Same null check as zzb. Here the field is assigned before bit 2 is set.
        value.getClass();
        this.zzg = value;
        this.zze |= 2;
    }

    private final void zza(boolean value) {
        this.zze |= 8;
        this.zzi = value;
    }
}
