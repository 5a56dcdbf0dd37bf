package unnamed;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import app.metro.digital.leto.metro_android.main_activity.MainActivity;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import www.metro.com.R;

/**
 * A tag produces a notification, and matches returns true, only when it has a body.
 */
public final class PushNotificationHandler implements TsPredicate {

    public final Application application;

    public PushNotificationHandler(Application application) {
        this.application = application;
    }

    /**
     * Builds and posts a single ongoing notification that opens the given intent. actions starts
     * empty, so the loop adds no buttons.
     */
    public static void showNotification(PushNotificationHandler handler, Intent intent, String title, String subtitle,
            Bitmap icon) {
        Iterable actions = EmptyList.a;
        actions.getClass();
        // FLAG_ACTIVITY_CLEAR_TOP: an existing MainActivity is brought forward, with the
        // activities above it cleared, instead of a new one being stacked.
        intent.addFlags(67108864);
        Context context = handler.application;
        // 1140850688 is FLAG_ONE_SHOT | FLAG_IMMUTABLE (0x40000000 | 0x04000000), so the intent
        // can be sent once and cannot be modified.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 1140850688);
        String string = context.getString(R.string.default_notification_channel_id);
        string.getClass();
        NotificationBuilder builder = new NotificationBuilder(context, string);
        if (title != null) {
            // Title and text are passed through limitCharSequenceLength before they are shown.
            builder.contentTitle = NotificationBuilder.limitCharSequenceLength(title);
        }
        if (subtitle != null) {
            builder.contentText = NotificationBuilder.limitCharSequenceLength(subtitle);
        }
        builder.notification.icon = R.drawable.ic_rounded_metro;
        // The bitmap goes into two separate IconCompat objects, one for the style and one for the
        // large icon.
        if (icon != null) {
            NotificationPerson notificationPerson = new NotificationPerson();
            IconCompat iconCompat = new IconCompat(1);
            iconCompat.b = icon;
            notificationPerson.icon = iconCompat;
            builder.setStyle(notificationPerson);
            IconCompat iconCompat2 = new IconCompat(1);
            iconCompat2.b = icon;
            builder.largeIcon = iconCompat2;
        }
        // Ongoing notifications cannot be swiped away by the user.
        builder.setOngoing(true);
        builder.contentIntent = pendingIntent;
        for (NotificationActionSpec action : (Iterable<NotificationActionSpec>) actions) {
            action.getClass();
            PendingIntent activity = PendingIntent.getActivity(context, 0, null, 1140850688);
            Bundle bundle = new Bundle();
            CharSequence charSequence = NotificationBuilder.limitCharSequenceLength(null);
            ArrayList arrayList = new ArrayList<>();
            ArrayList arrayList2 = new ArrayList<>();
            if (!arrayList.isEmpty()) {
                RemoteInputSpec[] inputs =
                        (RemoteInputSpec[]) arrayList.toArray(new RemoteInputSpec[arrayList.size()]);
            }
            RemoteInputSpec[] remoteInputs = arrayList2.isEmpty()
                    ? null
                    : (RemoteInputSpec[]) arrayList2.toArray(new RemoteInputSpec[arrayList2.size()]);
            NotificationActionCompat actionCompat =
                    new NotificationActionCompat(null, charSequence, activity, bundle, remoteInputs, true, true);
            builder.actions.add(actionCompat);
        }
        builder.priority = 1;
        Object systemService = context.getSystemService("notification");
        systemService.getClass();
        NotificationManager notificationManager = (NotificationManager) systemService;
        // Importance 3 is IMPORTANCE_DEFAULT. Creating a channel that already exists keeps the
        // settings the user changed.
        NotificationChannel notificationChannel = new NotificationChannel(string, "Default channel", 3);
        notificationChannel.enableLights(true);
        notificationChannel.setShowBadge(true);
        notificationManager.createNotificationChannel(notificationChannel);
        // The id is always 0, so each new notification replaces the previous one.
        notificationManager.notify(0, builder.build());
    }

    @Override
    public final boolean matches(Tag tag) {
        String title = tag.title;
        Uri imageUri = tag.imageUri;
        Map data = tag.data;
        Context context = this.application;
        // A missing title falls back to the app name.
        if (title == null) {
            title = context.getString(R.string.app_name);
            title.getClass();
        }
        // A screen value becomes the intent's data URI. With or without a screen, nothing is shown
        // when there is no body.
        String screen = (String) data.get("screen");
        String body = tag.body;
        if (screen != null) {
            if (body != null) {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(screen), context, MainActivity.class);
                if (screen.equals("external_url")) {
                    // For external_url, the extra takes a value from data.values() through
                    // CollectionsKt.M, so the map's iteration order can matter.
                    intent.putExtra("external_url", (String) CollectionsKt.M((Iterable) data.values()));
                }
                showNotification(this, intent, title, body, loadBitmap(imageUri));
                return true;
            }
        } else if (body != null) {
            showNotification(this, new Intent(context, MainActivity.class), title, body, loadBitmap(imageUri));
            return true;
        }
        return false;
    }

    /**
     * Blocks the calling thread until the image load finishes. Interruption, a failed load or
     * cancellation give null; any other exception is rethrown.
     */
    public final Bitmap loadBitmap(Uri uri) {
        try {
            ImageRequest<Bitmap> request = com.bumptech.glide.a.c(application).f().load(uri);
            ImageFuture future = new ImageFuture<>();
            request.into(future, future, request, CallbackExecutors.IMMEDIATE);
            try {
                return (Bitmap) future.get();
            } catch (Exception e) {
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
        throw (T) thrown;
    }
}
