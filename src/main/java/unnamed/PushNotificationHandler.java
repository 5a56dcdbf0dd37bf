/*
 * Turns an incoming push message (Tag) into a system notification that opens MainActivity. matches
 * builds the intent from the message's "screen" entry and falls back to the app name when there is
 * no title. It then loads the optional image synchronously with Glide and passes everything to
 * showNotification, which builds the notification, creates or updates its channel and posts it.
 * matches returns true only when a notification was posted, which needs a non-null body.
 */
package unnamed;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import app.metro.digital.leto.metro_android.main_activity.MainActivity;

import com.bumptech.glide.Glide;

import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import www.metro.com.R;

public final class PushNotificationHandler implements TsPredicate {

    public final Application application;

    public PushNotificationHandler(Application application) {
        this.application = application;
    }

    /**
     * Builds and posts a single notification that opens the given intent.
     */
    public static void showNotification(PushNotificationHandler handler, Intent intent, String title, String subtitle,
            Bitmap icon) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Context context = handler.application;
        // Sent once, and a later notification's extras replace those of the pending intent it shares.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // The same resource ID names both the builder's channel and the channel created below, so
        // the two always match.
        String string = context.getString(R.string.default_notification_channel_id);
        string.getClass();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, string);
        if (title != null) {
            builder.setContentTitle(title);
        }
        if (subtitle != null) {
            builder.setContentText(subtitle);
        }
        builder.setSmallIcon(R.drawable.ic_rounded_metro);
        // The bitmap is both the big picture and the large icon.
        if (icon != null) {
            builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(icon));
            builder.setLargeIcon(icon);
        }
        // The notification is dismissed when the user taps it.
        builder.setAutoCancel(true);
        builder.setContentIntent(pendingIntent);
        // Priority 1 is NotificationCompat's PRIORITY_HIGH; where channels exist, the channel's
        // importance applies instead.
        builder.setPriority(1);
        Object systemService = context.getSystemService("notification");
        systemService.getClass();
        NotificationManager notificationManager = (NotificationManager) systemService;
        // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT. Creating a channel whose ID
        // already exists updates that channel rather than adding a second one, so this runs on
        // every notification.
        NotificationChannel notificationChannel = new NotificationChannel(string, "Default channel", 3);
        notificationChannel.enableLights(true);
        notificationChannel.setShowBadge(true);
        notificationManager.createNotificationChannel(notificationChannel);
        // Every notification uses ID 0, so a new one replaces any earlier one still showing.
        notificationManager.notify(0, builder.build());
    }

    @Override
    public final boolean matches(Tag tag) {
        String title = tag.title;
        Uri imageUri = tag.imageUri;
        Map data = tag.data;
        Context context = this.application;
        if (title == null) {
            title = context.getString(R.string.app_name);
            title.getClass();
        }
        String screen = (String) data.get("screen");
        String body = tag.body;
        // When a screen entry exists, its string becomes the intent's data URI; without one, a
        // plain intent to MainActivity is used. In either case a null body returns false and
        // nothing is shown.
        if (screen != null) {
            if (body != null) {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(screen), context, MainActivity.class);
                if (screen.equals("external_url")) {
                    // For external_url, the extra takes the data's external_url entry.
                    intent.putExtra("external_url", (String) data.get("external_url"));
                }
                // loadBitmap blocks until Glide finishes, and a failed load gives a null bitmap,
                // so the notification is posted without a picture.
                showNotification(this, intent, title, body, loadBitmap(imageUri));
                return true;
            }
        } else if (body != null) {
            showNotification(this, new Intent(context, MainActivity.class), title, body, loadBitmap(imageUri));
            return true;
        }
        return false;
    }

    public final Bitmap loadBitmap(Uri uri) {
        try {
            Future<Bitmap> future = Glide.with(application).asBitmap().load(uri).submit();
            try {
                return (Bitmap) future.get();
            } catch (Exception e) {
                // Interrupted, failed or cancelled loads return null; any other exception is
                // rethrown unchecked.
                if (!(e instanceof InterruptedException) && !(e instanceof ExecutionException)
                        && !(e instanceof CancellationException)) {
                    throw e;
                }
                return null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
