/*
 * Message holding a list of zzft$zzg in zzf, a string zzg, two longs zzh and zzi, and an int zzj.
 * Bits 1, 2 and 4 of zze are set by the string, zzh and zzi setters. Every list edit first calls
 * zzm, so add, set, remove and bulk add act on whatever list zzm leaves in zzf. zzl swaps in a
 * list from zzlt.zzd() without touching zze. The static helpers expose the private setters to
 * zzft$zze$zza.
 */
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class zzft$zze extends zzjt implements zzli {
    private static volatile zzlp zzd;
    private static final zzft$zze zzc = new zzft$zze();
    /**
     * Bit map: 1 is zzg, 2 zzh, 4 zzi, and 8 is tested by zzi(). Setting the string and zzi gives
     * 5.
     */
    private int zze;
    private long zzh;
    private long zzi;
    private int zzj;
    /**
     * Starts from zzlt.zzd(), the same call zzl uses to reset the list.
     */
    private zzkc zzf = zzlt.zzd();
    private String zzg = "";

    static {
        zzjt.i(zzft$zze.class, zzc);
    }

    private zzft$zze() {}

    /**
     * n and s put the long before the message. Both resolve to private setters by parameter type.
     */
    public static void n(long value, zzft$zze message) {
        message.zzb(value);
    }

    public static void o(zzft$zze message, int index, zzft$zzg value) {
        message.zza(index, value);
    }

    public static void p(zzft$zze message, zzft$zzg value) {
        message.zza(value);
    }

    public static void q(zzft$zze message, Iterable values) {
        message.zza(values);
    }

    public static void r(zzft$zze message, String value) {
        message.zza(value);
    }

    public static void s(long value, zzft$zze message) {
        message.zza(value);
    }

    public static zzft$zze t() {
        return zzc;
    }

    public static zzft$zze$zza zze() {
        return (zzft$zze$zza) zzc.k();
    }

    /**
     * Assigns a new list rather than emptying the old one, so a list obtained earlier through
     * zzh() keeps its elements.
     */
    private final void zzl() {
        this.zzf = zzlt.zzd();
    }

    // Replaces the list with a copy from zzjt.f before it is changed, unless zzc() allows changing it in place.
    private final void zzm() {
        zzkc list = this.zzf;

        if (!list.zzc()) {
            this.zzf = zzjt.f(list);
        }
    }

    @Override
    public final Object g(int method) {
        switch (zzfs.a[method - 1]) {
            case 1:
                return new zzft$zze();
            case 2:
                return new zzft$zze$zza(0);
            case 3:
                Object[] objects = {"", "", zzft$zzg.class, "", "", "", ""};

                return new zzlw(zzc, "", objects);
            case 4:
                return zzc;
            case 5:
            {
                // Created once and shared between threads.
                zzlp cached = zzd;

                if (cached == null) {
                    synchronized (zzft$zze.class) {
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
        return this.zzj;
    }

    /**
     * Returns the list size, while zza() returns the int field zzj.
     */
    public final int zzb() {
        return this.zzf.size();
    }

    public final long zzc() {
        return this.zzi;
    }

    public final long zzd() {
        return this.zzh;
    }

    public final String zzg() {
        return this.zzg;
    }

    /**
     * Returns the field itself, not a copy, which is why the builder wraps it in an unmodifiable
     * view.
     */
    public final List zzh() {
        return this.zzf;
    }

    /**
     * zzi tests bit 8, zzj bit 4 (the zzi field) and zzk bit 2 (the zzh field).
     */
    public final boolean zzi() {
        return (this.zze & 8) != 0;
    }

    public final boolean zzj() {
        return (this.zze & 4) != 0;
    }

    public final boolean zzk() {
        return (this.zze & 2) != 0;
    }

    private final void zzb(int index) {
        // zzm must run before remove so the edit lands on the list zzm leaves in zzf.
        this.zzm();
        this.zzf.remove(index);
    }

    public final zzft$zzg zza(int index) {
        return (zzft$zzg) this.zzf.get(index);
    }

    public static void zza(zzft$zze message) {
        message.zzl();
    }

    public static void zza(int index, zzft$zze message) {
        message.zzb(index);
    }

    private final void zzb(long value) {
        this.zze |= 2;
        this.zzh = value;
    }

    /**
     * Calls zzm before zzhz.b receives the list. zze is not changed by a bulk add.
     */
    private final void zza(Iterable values) {
        this.zzm();
        zzhz.b(values, this.zzf);
    }

    private final void zza(zzft$zzg value) {
        // getClass() throws NullPointerException for a null element before zzm runs, so a null
        // argument never alters the list.
        value.getClass();
        this.zzm();
        this.zzf.add(value);
    }

    private final void zza(String value) {
        // A null string throws before bit 1 or the field changes.
        value.getClass();
        this.zze |= 1;
        this.zzg = value;
    }

    /**
     * Null check, then zzm, then set at index. The list size stays the same.
     */
    private final void zza(int index, zzft$zzg value) {
        value.getClass();
        this.zzm();
        this.zzf.set(index, value);
    }

    private final void zza(long value) {
        this.zze |= 4;
        this.zzi = value;
    }
}
