/*
 * Builder for zzft$zze that both reads and writes. The readers query b, cast to zzft$zze, directly
 * and do not call a(). Each writer calls a() first and then a static helper of zzft$zze. The list
 * methods add, set, remove, bulk-add and clear zzft$zzg elements, and zzf hands the list out only
 * as an unmodifiable view.
 */
package com.google.android.gms.internal.measurement;

import java.util.Collections;
import java.util.List;

public final class zzft$zze$zza extends zzjt$zza implements zzli {
    private zzft$zze$zza() {
        super(zzft$zze.t());
    }

    /**
     * Returns the list size, not an int field.
     */
    public final int zza() {
        return ((zzft$zze) this.b).zzb();
    }

    public final long zzb() {
        return ((zzft$zze) this.b).zzc();
    }

    /**
     * Reads zzh, the long written by zzb(long). zzb() reads zzi, which zza(long) writes.
     */
    public final long zzc() {
        return ((zzft$zze) this.b).zzd();
    }

    /**
     * Resets the list through zzl. The bits in zze are left unchanged.
     */
    public final zzft$zze$zza zzd() {
        this.a();
        zzft$zze.zza((zzft$zze) this.b);
        return this;
    }

    public final String zze() {
        return ((zzft$zze) this.b).zzg();
    }

    /**
     * The view wraps the list object current at call time, so a later write that replaces zzf can
     * leave an earlier view showing the old list.
     */
    public final List zzf() {
        return Collections.unmodifiableList(((zzft$zze) this.b).zzh());
    }

    /**
     * True once zzb(long) has set bit 2 of zze.
     */
    public final boolean zzg() {
        return ((zzft$zze) this.b).zzk();
    }

    public zzft$zze$zza(int unused) {
        this();
    }

    public final zzft$zze$zza zza(Iterable values) {
        this.a();
        zzft$zze.q((zzft$zze) this.b, values);
        return this;
    }

    public final zzft$zze$zza zzb(long value) {
        this.a();
        zzft$zze.n(value, (zzft$zze) this.b);
        return this;
    }

    public final zzft$zze$zza zza(zzft$zzg$zza builder) {
        this.a();
        zzft$zze.p((zzft$zze) this.b, (zzft$zzg) builder.zzah());
        return this;
    }

    /**
     * Reads an element by index without calling a(). zza(int) with the same argument type removes
     * instead.
     */
    public final zzft$zzg zzb(int index) {
        return ((zzft$zze) this.b).zza(index);
    }

    public final zzft$zze$zza zza(zzft$zzg value) {
        this.a();
        zzft$zze.p((zzft$zze) this.b, value);
        return this;
    }

    /**
     * Removes the element at index. The zzb(int) overload only reads.
     */
    public final zzft$zze$zza zza(int index) {
        this.a();
        zzft$zze.zza(index, (zzft$zze) this.b);
        return this;
    }

    public final zzft$zze$zza zza(String value) {
        this.a();
        zzft$zze.r((zzft$zze) this.b, value);
        return this;
    }

    /**
     * Stores the zzah() result of the given builder at index, replacing the element there.
     */
    public final zzft$zze$zza zza(int index, zzft$zzg$zza builder) {
        this.a();
        zzft$zze.o((zzft$zze) this.b, index, (zzft$zzg) builder.zzah());
        return this;
    }

    public final zzft$zze$zza zza(int index, zzft$zzg value) {
        this.a();
        zzft$zze.o((zzft$zze) this.b, index, value);
        return this;
    }

    public final zzft$zze$zza zza(long value) {
        this.a();
        zzft$zze.s(value, (zzft$zze) this.b);
        return this;
    }
}
