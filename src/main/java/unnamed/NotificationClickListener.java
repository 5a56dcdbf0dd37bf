/*
 * Handles a click on a notification row. It passes the notification id to the holder's onLinkClick
 * callback, then passes an event-parameters string built from the tracked item's title to its
 * onImageClick callback.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import www.metro.com.R;

public final class NotificationClickListener implements View.OnClickListener {
    public final NotificationAdapter.NotificationViewHolder handler;
    public final String notificationId;
    public final NotificationBinding binding;
    public final NotificationTracker tracker;

    public NotificationClickListener(NotificationAdapter.NotificationViewHolder delegate, String notificationId, NotificationBinding binding, NotificationTracker tracker) {
        this.handler = delegate;
        this.notificationId = notificationId;
        this.binding = binding;
        this.tracker = tracker;
    }

    @Override
    public void onClick(View view) {
        NotificationAdapter.NotificationViewHolder holder = this.handler;
        holder.onLinkClick.invoke(this.notificationId);
        ConstraintLayout root = binding.rootLayout;
        // The binding's root view supplies the resources for the format string.
        String eventParameters = ViewResources.getString(root, R.string.event_parameters_open_notification, tracker.item.title);
        holder.onImageClick.invoke(eventParameters);
    }
}
