/*
 * Download event hook that ignores the event, handler and download it receives.
 */
package unnamed;

import com.monetization.ads.exo.offline.b;
import com.monetization.ads.exo.offline.c$c;

public abstract class OfflineDownloadHelper {
    public static void ignoreDownloadEvent(c$c downloadEvent, com.monetization.ads.exo.offline.c downloadHandler, b download) {
    }
}
