/*
 * Shows notification entries in a RecyclerView list and diffs them by id and by content.
 * onCreateViewHolder inflates the item layout, looks up each required child view and packs them
 * into a NotificationBinding. If a view is missing, it throws an exception that names the first
 * view it could not find. Each NotificationViewHolder fills its views from a NotificationTracker
 * in bind and routes taps to the five callbacks given to the adapter, which passes them unchanged
 * to every holder it creates. Binding an unread item also reports that item through onReadClick.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.Glide
import www.metro.com.R

class NotificationAdapter(
    val onItemClick: (String) -> Unit,
    val onLongClick: (String) -> Unit,
    val onDeleteClick: (String) -> Unit,
    val onReadClick: (String) -> Unit,
    val onImageClick: (String) -> Unit,
) : DataBindingAdapter<NotificationTracker, NotificationBinding, NotificationViewHolder>(NotificationDiffCallback) {

    /**
     * Ids decide whether two entries are the same notification, so a moved item is treated as a
     * move and not as a removal plus an insertion. Equality decides whether its views must be
     * bound again.
     */
    object NotificationDiffCallback : DiffUtil.ItemCallback<NotificationTracker>() {
        override fun areItemsTheSame(
            oldItem: NotificationTracker,
            newItem: NotificationTracker
        ) = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: NotificationTracker,
            newItem: NotificationTracker
        ) = oldItem == newItem
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NotificationViewHolder {
        // The row is inflated without being attached, because RecyclerView attaches rows itself.
        val view = LayoutInflation.inflate(parent, R.layout.item_notification, parent, false)
        // missingId is updated before each lookup, so when a lookup returns null, the exception at
        // the end names exactly that view.
        var missingId = R.id.buttonDelete
        val buttonDelete = ViewFinder.findById(R.id.buttonDelete, view) as ImageView?
        if (buttonDelete != null) {
            missingId = R.id.dateNotificationTextView
            val dateNotificationTextView = ViewFinder.findById(R.id.dateNotificationTextView, view) as TextView?
            if (dateNotificationTextView != null) {
                missingId = R.id.descriptionNotificationTextView
                val descriptionNotificationTextView =
                    ViewFinder.findById(R.id.descriptionNotificationTextView, view) as TextView?
                if (descriptionNotificationTextView != null) {
                    missingId = R.id.fasolImageView
                    val fasolImageView = ViewFinder.findById(R.id.fasolImageView, view) as AppCompatImageView?
                    if (fasolImageView != null) {
                        missingId = R.id.imageHolder
                        val imageHolder = ViewFinder.findById(R.id.imageHolder, view) as CardView?
                        if (imageHolder != null) {
                            // The layout root must be a ConstraintLayout; otherwise this cast
                            // throws ClassCastException instead of the missing-view error.
                            val rootLayout = view as ConstraintLayout
                            missingId = R.id.notificationImageView
                            val notificationImageView =
                                ViewFinder.findById(R.id.notificationImageView, view) as AppCompatImageView?
                            if (notificationImageView != null) {
                                missingId = R.id.openLinkIconView
                                val openLinkIconView =
                                    ViewFinder.findById(R.id.openLinkIconView, view) as AppCompatImageView?
                                if (openLinkIconView != null) {
                                    missingId = R.id.titleNotificationTextView
                                    val titleNotificationTextView =
                                        ViewFinder.findById(R.id.titleNotificationTextView, view) as TextView?
                                    if (titleNotificationTextView != null) {
                                        // The root view fills both the binding's root slot and its
                                        // rootLayout slot.
                                        val binding = NotificationBinding(
                                            rootLayout,
                                            buttonDelete,
                                            dateNotificationTextView,
                                            descriptionNotificationTextView,
                                            fasolImageView,
                                            imageHolder,
                                            rootLayout,
                                            notificationImageView,
                                            openLinkIconView,
                                            titleNotificationTextView
                                        )
                                        return NotificationViewHolder(
                                            binding,
                                            onItemClick,
                                            onLongClick,
                                            onDeleteClick,
                                            onReadClick,
                                            onImageClick
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // package:type/name form for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Keeps its own references to the adapter's callbacks so that bind can attach listeners
     * without going back to the adapter.
     */
    class NotificationViewHolder(
        binding: NotificationBinding,
        val onItemClick: (String) -> Unit,
        val onLongClick: (String) -> Unit,
        val onDeleteClick: (String) -> Unit,
        val onReadClick: (String) -> Unit,
        val onImageClick: (String) -> Unit,
    ) : BindingViewHolder<NotificationBinding, NotificationTracker>(binding) {

        /**
         * Visibilities are set in both branches of each check because holders are recycled and
         * would otherwise show the previous item's state.
         */
        override fun bind(
            position: Int,
            item: NotificationTracker,
        ) {
            val data = item.data
            with(binding) {
                // An empty image string hides the whole card. Otherwise Glide loads the image and
                // shows a placeholder until it arrives, and tapping the card passes the image
                // string to onImageClick.
                if (data.image.isNotEmpty()) {
                    imageHolder.visibility = View.VISIBLE
                    Glide.with(imageHolder.context)
                        .load(data.image)
                        .c()
                        .placeholder(R.drawable.placeholder_image)
                        .into(notificationImageView)
                    imageHolder.setOnClickListener {
                        onImageClick(data.image)
                    }
                } else {
                    imageHolder.visibility = View.GONE
                }

                // The first matching case wins. An external_url screen with a non-empty URL sends
                // that URL to onLongClick on tap. Otherwise, an empty screenPath hides the link
                // icon and leaves the row untappable. Otherwise, a tap sends screenPath to
                // onItemClick. Example: screen external_url with an empty URL but a non-empty
                // screenPath falls through to the onItemClick branch.
                if (data.screen == "external_url" && data.externalUrl.isNotEmpty()) {
                    openLinkIconView.visibility = View.VISIBLE
                    root.setOnClickListener {
                        onLongClick(data.externalUrl)
                    }
                } else if (data.screenPath.isEmpty()) {
                    openLinkIconView.visibility = View.GONE
                    // Clearing the listener stops a recycled row from still opening the previous
                    // item's target.
                    root.setOnClickListener(null)
                } else {
                    openLinkIconView.visibility = View.VISIBLE

                    root.setOnClickListener {
                        onItemClick(
                            data.screenPath
                        )
                    }
                }

                titleNotificationTextView.text = data.title

                descriptionNotificationTextView.text = data.message

                dateNotificationTextView.text = item.date
                // The delete button sends the tracker id, not the adapter position, so it stays
                // correct after the list changes.
                buttonDelete.setOnClickListener {
                    onDeleteClick(item.id)
                }

                // This fires each time an unread item is bound, including rebinds, until the list
                // receives the item with its read flag set.
                if (!item.isRead) {
                    onReadClick(item.id)
                }

                // The fasol flag only switches the visibility of this icon.
                fasolImageView.visibility = if (data.fasol) View.VISIBLE else View.GONE
            }
        }
    }
}
