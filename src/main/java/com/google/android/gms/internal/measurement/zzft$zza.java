/*
 * Message type holding seven string fields, zzf to zzl, plus an int zze. No method in this class
 * writes any of them, so every instance keeps its initial values. One shared default instance is
 * built when the class loads and handed to zzjt.i by the static block. All other access goes
 * through g, which maps its argument through zzfs.a and returns a new instance, a new
 * zzft$zza$zza, a zzlw, the default instance, a lazily created zzlp or a constant.
 */
package com.google.android.gms.internal.measurement;

public final class zzft$zza extends zzjt implements zzli {
    /**
     * Declared volatile so that a thread reading a non-null zzd also sees the zzjt$zzc it points
     * to fully constructed.
     */
    private static volatile zzlp zzd;
    /**
     * Static initializers run in textual order, so this instance already exists when the static
     * block below passes it to zzjt.i.
     */
    private static final zzft$zza zzc = new zzft$zza();
    private int zze;
    private String zzf = "";
    private String zzg = "";
    private String zzh = "";
    private String zzi = "";
    private String zzj = "";
    private String zzk = "";
    private String zzl = "";

    static {
        zzjt.i(zzft$zza.class, zzc);
    }

    private zzft$zza() {}

    public static zzft$zza n() {
        return zzc;
    }

    @Override
    public final Object g(int method) {
        // The argument is shifted down by one to index zzfs.a. An index outside that table throws
        // ArrayIndexOutOfBoundsException. A mapped value other than 1 to 7 reaches the default
        // branch and throws UnsupportedOperationException.
        switch (zzfs.a[method - 1]) {
            case 1:
                return new zzft$zza();
            case 2:
                return new zzft$zza$zza(0);
            case 3:
                Object[] objects = {"", "", "", "", "", "", "", ""};

                return new zzlw(zzc, "", objects);
            case 4:
                return zzc;
            case 5:
            {
                // Created once and shared between threads.
                zzlp cached = zzd;

                // The unlocked check skips synchronization once zzd is set. The second read inside
                // the lock stops two threads that both saw null from each creating a zzjt$zzc.
                if (cached == null) {
                    synchronized (zzft$zza.class) {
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
                // Returns the constant byte 1 no matter what the fields hold.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
