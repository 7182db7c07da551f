/*
 * Thin static wrappers over notification, text and media session framework calls. Each makes one
 * constructor or setter call and returns its result where there is one. These framework members
 * exist only on newer Android releases, so callers check the device SDK level first.
 */
package unnamed;

import android.app.Notification;
import android.app.Person;
import android.media.session.MediaSessionManager;
import android.text.PrecomputedText;
import android.text.TextPaint;

public abstract class NotificationHelpers {
    public static void setActionSemanticAction(Notification.Action.Builder builder, int semanticAction) {
        builder.setSemanticAction(semanticAction);
    }

    public static Notification.MessagingStyle createMessagingStyle(final Person person) {
        return new Notification.MessagingStyle(person);
    }

    public static void setMessagingGroupConversation(final Notification.MessagingStyle messagingStyle, final boolean groupConversation) {
        messagingStyle.setGroupConversation(groupConversation);
    }

    public static Notification.MessagingStyle.Message createMessagingMessage(final CharSequence charSequence, final long timestamp, final Person person) {
        return new Notification.MessagingStyle.Message(charSequence, timestamp, person);
    }

    public static void addPersonToBuilder(final Notification.Builder builder, final Person person) {
        builder.addPerson(person);
    }

    public static PrecomputedText.Params.Builder createTextParamsBuilder(final TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    /**
     * Argument order differs from the framework constructor: pid and uid come first here and
     * packageName last. For example, createRemoteUserInfo(10, 20, pkg) builds RemoteUserInfo(pkg,
     * 10, 20).
     */
    public static MediaSessionManager.RemoteUserInfo createRemoteUserInfo(final int pid, final int uid, final String packageName) {
        return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }
}
