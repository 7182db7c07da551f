/*
 * A Runnable whose run calls the static AlarmManagerSchedulerBroadcastReceiver.a directly, with no
 * arguments and no state.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class AlarmReceiverRunnable implements Runnable {
    @Override
    public final void run() {
        AlarmManagerSchedulerBroadcastReceiver.a();
    }
}
