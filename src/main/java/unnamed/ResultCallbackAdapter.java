/*
 * Adapts a stored u9$a callback to the single-method jd0$a interface. invoke casts the incoming
 * value to u9 and passes it, with the callback, to one of five jr handlers chosen by the selector.
 * Any selector below 0 or above 3 goes to jr.Y.
 */
package unnamed;

import com.yandex.mobile.ads.impl.jd0$a;
import com.yandex.mobile.ads.impl.jr;
import com.yandex.mobile.ads.impl.u9;
import com.yandex.mobile.ads.impl.u9$a;

public final class ResultCallbackAdapter implements jd0$a {
   // Selects which handler receives the callback.
   public final int type;
   public final u9$a callback;

   public ResultCallbackAdapter(u9$a callback, int type) {
      this.type = type;
      this.callback = callback;
   }

   /**
    * A value that is not a u9 throws ClassCastException; null passes the cast.
    */
   @Override
   public final void invoke(Object value) {
      switch (this.type) {
         case 0:
            jr.I(this.callback, (u9)value);
            break;
         case 1:
            jr.s(this.callback, (u9)value);
            break;
         case 2:
            jr.U(this.callback, (u9)value);
            break;
         case 3:
            jr.p(this.callback, (u9)value);
            break;
        default:
            jr.Y(this.callback, (u9)value);
      }

   }
}
