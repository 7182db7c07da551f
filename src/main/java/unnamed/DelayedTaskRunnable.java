/*
 * Packages a target, a command string and two long values so that a later run() forwards all four
 * to one of two static handlers, chosen by the selector.
 */
package unnamed;

import com.yandex.mobile.ads.impl.md$a;
import com.yandex.mobile.ads.impl.uq1$a;

public final class DelayedTaskRunnable implements Runnable {
   // Selects which target type the task is forwarded to.
   public final int type;
   public final long delay;
   public final Object target;
   public final String command;
   public final long startTime;

   public DelayedTaskRunnable(Object target, String command, long delay, long startTime, int type) {
      this.type = type;
      this.target = target;
      this.command = command;
      this.delay = delay;
      this.startTime = startTime;
   }

   /**
    * Selector 0 goes to md$a.d and every other value, not only 1, goes to uq1$a.c. The target must
    * match the cast for that branch, or run() throws ClassCastException.
    */
   @Override
   public final void run() {
      switch (this.type) {
         case 0:
            long delayValue = this.delay;
            long startTimeValue = this.startTime;
            md$a.d((md$a)this.target, this.command, delayValue, startTimeValue);
            break;
         default:
            long currentDelay = this.delay;
            long currentStartTime = this.startTime;
            uq1$a.c((uq1$a)this.target, this.command, currentDelay, currentStartTime);
      }

   }
}
