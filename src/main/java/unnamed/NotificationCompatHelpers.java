/*
 * Collects static one-call wrappers: most set fields on notification builders, actions and
 * messages, two construct a MessagingStyle or one of its messages, and three adapt iterators,
 * spliterator suppliers and Optionals to java.util types. The setters change the passed object in
 * place and return nothing.
 */
package unnamed;

import android.app.Notification;
import android.net.Uri;
import android.widget.RemoteViews;

import java.util.Iterator;
import java.util.Optional;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

public abstract class NotificationCompatHelpers {
    public static void noOp() {
    }

    public static void setAllowGeneratedReplies(final Notification.Action.Builder builder, final boolean allowGeneratedReplies) {
        builder.setAllowGeneratedReplies(allowGeneratedReplies);
    }

    public static void setCustomBigContentView(final Notification.Builder builder, final RemoteViews customBigContentView) {
        builder.setCustomBigContentView(customBigContentView);
    }

    public static void setData(final Notification.MessagingStyle.Message message, final String mimeType, final Uri uri) {
        message.setData(mimeType, uri);
    }

    public static void setRemoteInputHistory(final Notification.Builder builder, final CharSequence[] history) {
        builder.setRemoteInputHistory(history);
    }

    public static void emptyHook() {
    }

    public static void setCustomHeadsUpContentView(final Notification.Builder builder, final RemoteViews customHeadsUpContentView) {
        builder.setCustomHeadsUpContentView(customHeadsUpContentView);
    }

    public static void setCustomContentView(final Notification.Builder builder, final RemoteViews customContentView) {
        builder.setCustomContentView(customContentView);
    }

    public static Notification.MessagingStyle.Message create(final CharSequence text, final long timestamp, final CharSequence sender) {
        return new Notification.MessagingStyle.Message(text, timestamp, sender);
    }

    public static Notification.MessagingStyle createMessagingStyle(final CharSequence userDisplayName) {
        return new Notification.MessagingStyle(userDisplayName);
    }

    // 16 is Spliterator.ORDERED.
    public static Spliterator spliteratorOf(final Iterator iterator) {
        // Unknown size means a stream built on this cannot presize or split evenly; the
        // spliterator pulls from the iterator lazily, so the iterator must not be advanced
        // elsewhere once wrapped.
        return Spliterators.spliteratorUnknownSize(iterator, 16);
    }

    public static Stream streamOf(final SequenceStreamSupplier sequenceStreamSupplier) {
        // Passing the supplier defers fetching the spliterator until the terminal operation
        // starts; 16 again marks it ORDERED, and false makes the stream sequential.
        return StreamSupport.stream(sequenceStreamSupplier, 16, false);
    }

    public static Object unwrapOptional(final Optional optional) {
        // Gives the contained value, or null for an empty Optional, so callers must check for null
        // rather than for emptiness.
        return optional.orElse(null);
    }
}
