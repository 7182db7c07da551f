/*
 * Wraps single Android notification calls in static methods: creating a Notification.Builder bound
 * to a channel id, setting group alert behavior and colorization, and adding a historic message to
 * a MessagingStyle. The setters change the object passed in and return nothing; only the builder
 * factory returns a value.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;

public abstract class NotificationBuilders {
    public static Notification.Builder createBuilder(final Context context, final String channelId) {
        return new Notification.Builder(context, channelId);
    }

    public static void noOp() {
    }

    public static void setGroupAlertBehavior(final Notification.Builder builder, final int groupAlertBehavior) {
        builder.setGroupAlertBehavior(groupAlertBehavior);
    }

    public static void setColorized(final Notification.Builder builder, final boolean colorized) {
        builder.setColorized(colorized);
    }

    public static void addHistoricMessage(final Notification.MessagingStyle messagingStyle, final Notification.MessagingStyle.Message message) {
        messagingStyle.addHistoricMessage(message);
    }
}
