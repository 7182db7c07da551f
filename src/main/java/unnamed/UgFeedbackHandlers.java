/*
 * Holds one static method that takes a ug$f value and has an empty body.
 */
package unnamed;

import com.yandex.mobile.ads.impl.ug$f;

public abstract class UgFeedbackHandlers {
   public static void handle(ug$f feedback) {
   }
}
