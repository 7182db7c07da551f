/*
 * Message of seven boolean fields, zzf to zzl. Each private setter ORs a distinct bit into zze
 * before storing its value, so zze records which fields were assigned even when the value assigned
 * is false. Outside code reaches the setters only through the static helpers n to u, which
 * zzft$zzb$zza calls. The public getters return the stored booleans and never consult zze. g
 * dispatches through zzfs.a in the same way as the other message types here.
 */
package com.google.android.gms.internal.measurement;

public final class zzft$zzb extends zzjt implements zzli {
    private static volatile zzlp zzd;
    private static final zzft$zzb zzc = new zzft$zzb();
    /**
     * Bit map: 1 is zzf, 2 zzg, 4 zzh, 8 zzi, 0x10 zzj, 0x20 zzk and 0x40 zzl. Bits are only ever
     * ORed in, never cleared. For example, setting zzj to false and then zzl to true leaves zze at
     * 0x50.
     */
    private int zze;
    private boolean zzf;
    private boolean zzg;
    private boolean zzh;
    private boolean zzi;
    private boolean zzj;
    private boolean zzk;
    private boolean zzl;

    static {
        zzjt.i(zzft$zzb.class, zzc);
    }

    private zzft$zzb() {}

    /**
     * The static helpers exist so the builder can reach the private setters. Each takes the target
     * message first, and n forwards to zzc.
     */
    public static void n(zzft$zzb message, boolean value) {
        message.zzc(value);
    }

    public static zzft$zzb o() {
        return zzc;
    }

    public static void p(zzft$zzb message, boolean value) {
        message.zze(value);
    }

    public static void q(zzft$zzb message, boolean value) {
        message.zzf(value);
    }

    public static void r(zzft$zzb message, boolean value) {
        message.zzg(value);
    }

    public static void s(zzft$zzb message, boolean value) {
        message.zzb(value);
    }

    public static void t(zzft$zzb message, boolean value) {
        message.zza(value);
    }

    public static void u(zzft$zzb message, boolean value) {
        message.zzd(value);
    }

    /**
     * Casts the result of zzc.k() to the builder type. Any other type returned there makes the
     * cast throw ClassCastException.
     */
    public static zzft$zzb$zza zza() {
        return (zzft$zzb$zza) zzc.k();
    }

    private final void zzb(boolean value) {
        this.zze |= 0x10;
        this.zzj = value;
    }

    /**
     * Returns the same shared instance as o().
     */
    public static zzft$zzb zzc() {
        return zzc;
    }

    private final void zzd(boolean value) {
        this.zze |= 0x40;
        this.zzl = value;
    }

    private final void zze(boolean value) {
        this.zze |= 2;
        this.zzg = value;
    }

    private final void zzf(boolean value) {
        this.zze |= 4;
        this.zzh = value;
    }

    private final void zzg(boolean value) {
        this.zze |= 8;
        this.zzi = value;
    }

    @Override
    public final Object g(int method) {
        switch (zzfs.a[method - 1]) {
            case 1:
                return new zzft$zzb();
            case 2:
                return new zzft$zzb$zza(0);
            case 3:
                Object[] objects = {"", "", "", "", "", "", "", ""};

                return new zzlw(zzc, "", objects);
            case 4:
                return zzc;
            case 5:
            {
                // Created once and shared between threads.
                zzlp cached = zzd;

                if (cached == null) {
                    synchronized (zzft$zzb.class) {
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
     * Getters do not match fields by letter: zzh reads zzg, zzi reads zzh and zzj reads zzi.
     */
    public final boolean zzh() {
        return this.zzg;
    }

    public final boolean zzi() {
        return this.zzh;
    }

    public final boolean zzj() {
        return this.zzi;
    }

    /**
     * Called only through t. It marks bit 0x20 before storing, so zze shows the field as assigned
     * even for false.
     */
    private final void zza(boolean value) {
        this.zze |= 0x20;
        this.zzk = value;
    }

    private final void zzc(boolean value) {
        this.zze |= 1;
        this.zzf = value;
    }

    /**
     * Field mapping: zzd reads zzk, zze reads zzj, zzf reads zzf and zzg reads zzl. An unassigned
     * field reads as false, the Java default.
     */
    public final boolean zzd() {
        return this.zzk;
    }

    public final boolean zze() {
        return this.zzj;
    }

    public final boolean zzf() {
        return this.zzf;
    }

    public final boolean zzg() {
        return this.zzl;
    }
}
