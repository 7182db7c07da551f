/*
 * isSupported returns false for every argument, null included, without reading it.
 */
package unnamed;

public abstract class ExoDrmHelper {
    public static boolean isSupported(com.monetization.ads.exo.drm.e drmInfo) {
        return false;
    }
}
