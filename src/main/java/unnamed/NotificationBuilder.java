/*
 * Collects the parts of a notification in public fields and in a Notification object, and build
 * turns them into a platform Notification. build wraps this builder in an ActionRequest and lets
 * the style dispatch on that request. It then builds through the request's builder and records the
 * style's key in the result's extras. setStyle links a style back to this builder through the
 * style's callback field. The constructor stamps the creation time, sets showWhen and grouping to
 * true, and sets priority, visibility and color to 0.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.media.AudioAttributes;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;

public final class NotificationBuilder {

    /**
     * Static pass-throughs to AudioAttributes.Builder, each returning what the builder call
     * returns, so the setters can be chained.
     */
    public static final class AudioAttributesHelper {
        public static AudioAttributes buildAudioAttributes(AudioAttributes.Builder builder) {
            return builder.build();
        }

        public static AudioAttributes.Builder newAudioAttributesBuilder() {
            return new AudioAttributes.Builder();
        }

        public static AudioAttributes.Builder setContentType(AudioAttributes.Builder builder, int i) {
            return builder.setContentType(i);
        }

        public static AudioAttributes.Builder setUsage(AudioAttributes.Builder builder, int i) {
            return builder.setUsage(i);
        }
    }

    @Deprecated
    public final ArrayList<String> people;
    public final boolean allowGrouping;
    public final ArrayList<NotificationActionCompat> actions;
    public final ArrayList<NotificationActionCompat> invisibleActions;
    public final Notification notification;
    public Bundle extras;
    public final Context context;
    public ActionHandler3 style;
    public final ArrayList<NotificationPerson> persons;
    public CharSequence contentTitle;
    public PendingIntent contentIntent;
    public CharSequence contentText;
    public IconCompat largeIcon;

    public int number;
    public int color;
    public boolean localOnly;
    public String channelId;
    public int priority;
    public int visibility;
    public boolean showWhen;

    public NotificationBuilder(Context context, String channelId) {
        Notification notification = new Notification();
        this.notification = notification;
        this.showWhen = true;
        this.localOnly = false;
        this.color = 0;
        this.visibility = 0;
        this.actions = new ArrayList<NotificationActionCompat>();
        this.invisibleActions = new ArrayList<NotificationActionCompat>();
        this.persons = new ArrayList<NotificationPerson>();
        this.context = context;
        this.channelId = channelId;
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = -1;
        this.priority = 0;
        this.people = new ArrayList<String>();
        this.allowGrouping = true;
    }

    /**
     * Returns null, and sequences of up to 5120 characters, unchanged; a longer one is cut to its
     * first 5120, so 6000 characters become 5120.
     */
    public static CharSequence limitCharSequenceLength(CharSequence charSequence) {
        if (charSequence != null && charSequence.length() > 5120) {
            return charSequence.subSequence(0, 5120);
        }
        return charSequence;
    }

    public final void addAction(int icon, String title, PendingIntent pendingIntent) {
        // An icon id of 0 gives an action with no icon.
        IconCompat iconCompat = icon != 0 ? IconCompat.a("", null, icon) : null;
        // Each action gets its own empty extras Bundle and goes into actions, never
        // invisibleActions.
        NotificationActionCompat action = new NotificationActionCompat(iconCompat, title, pendingIntent, new Bundle(), null, true, true);
        this.actions.add(action);
    }

    public final Notification build() {
        ActionRequest request = new ActionRequest(this);
        NotificationBuilder notificationBuilder = request.notificationBuilder;
        ActionHandler3 style = notificationBuilder.style;
        if (style != null) {
            // The style dispatches before the request's builder builds, so whatever it does to the
            // request is reflected in the Notification.
            style.dispatch(request);
        }
        Notification notification = request.builder.build();
        if (style != null) {
            notificationBuilder.style.getClass();
        }
        // The compat template key is stored only when a style is set and both the notification's
        // extras and the style's key are non-null.
        if (style != null) {
            Bundle extras = notification.extras;
            if (extras != null) {
                String key = style.getKey();
                if (key != null) {
                    extras.putString("androidx.core.app.extra.COMPAT_TEMPLATE", key);
                }
            }
        }
        return notification;
    }

    /**
     * Changes only bit 2 of flags. -3 is its complement, so all other bits are kept.
     */
    public final void setOngoing(boolean z) {
        Notification notification = this.notification;
        // True sets the bit and false clears it: flags 1 becomes 3 when set, and 3 becomes 1 when
        // cleared, since 3 & -3 = 1.
        if (z) {
            int i = notification.flags | 2;
            notification.flags = i;
            return;
        }
        int i = notification.flags;
        notification.flags = i & -3;
    }

    public final void setStyle(ActionHandler3 style) {
        // The identity check ends the recursion: once style.callback is set, the nested setStyle
        // finds this.style already equal to style and returns. Passing null clears the style
        // without touching the old style's callback.
        if (this.style != style) {
            this.style = style;
            if (style != null && style.callback != this) {
                style.callback = this;
                setStyle(style);
            }
        }
    }
}
