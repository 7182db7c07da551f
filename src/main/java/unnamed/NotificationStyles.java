/*
 * Static helpers that create Android notification styles, add a message or title to a
 * MessagingStyle, and build a StringJoiner for conversion-category lists.
 */
package unnamed;

import android.app.Notification;

import java.util.StringJoiner;

public abstract class NotificationStyles {
    public static Notification.DecoratedCustomViewStyle createDecoratedCustomViewStyle() {
        return new Notification.DecoratedCustomViewStyle();
    }

    public static Notification.DecoratedMediaCustomViewStyle createDecoratedMediaCustomViewStyle() {
        return new Notification.DecoratedMediaCustomViewStyle();
    }

    public static StringJoiner createCategoryJoiner() {
        // Joining "a" and "b" gives " conversion category (one of: a, b)". With no elements, the
        // result is the prefix and suffix alone: " conversion category (one of: )".
        return new StringJoiner(", ", " conversion category (one of: ", ")");
    }

    public static void addMessageToStyle(Notification.MessagingStyle messagingStyle, Notification.MessagingStyle.Message message) {
        messagingStyle.addMessage(message);
    }

    public static void setStyleConversationTitle(Notification.MessagingStyle style, CharSequence charSequence) {
        style.setConversationTitle(charSequence);
    }
}
