/*
 * Shows Notification items as ItemNotificationBinding rows and sends user actions back through
 * five callbacks that the owner supplies. Diffing matches rows by pushNotificationId and compares
 * contents with equals. Each bind sets the image, the row's click target, the texts and the delete
 * button, and calls onMarkRead for an unread item as soon as it is bound. The screen value picks
 * the click target: "external_url" opens externalUrl, a fixed list of known screens opens
 * screenPath, and any other screen leaves the row unclickable.
 */
package app.metro.digital.leto.metro_android.flow.home.notificationslider.presentation.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.customview.adapter.BaseAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.ItemNotificationBinding
import app.metro.digital.leto.metro_android.flow.home.notificationslider.domain.model.Notification
import app.metro.digital.leto.metro_android.kt.presentation.utils.getString
import com.bumptech.glide.Glide

class NotificationAdapter(
    private val onOpenImageClick: (String) -> Unit,
    private val onOpenUrlClick: (String) -> Unit,
    private val onDeleteClick: (String) -> Unit,
    private val onMarkRead: (pushNotificationId: String) -> Unit,
    private val onReportEvent: (message: String) -> Unit,
) : BaseAdapter<Notification>() {

    /**
     * An item whose text changes but keeps its pushNotificationId is updated in place, not removed
     * and inserted again.
     */
    override val areItemsTheSameCallback: (Notification, Notification) -> Boolean = { old, new ->
        old.pushNotificationId == new.pushNotificationId
    }

    /**
     * Any difference that Notification's equals detects, such as isRead changing, causes the row
     * to bind again.
     */
    override val areContentsTheSameCallback: (Notification, Notification) -> Boolean = { old, new ->
        old == new
    }

    /**
     * viewType is ignored, so every row uses this one holder and layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, Notification> {
        return NotificationViewHolder(
            ItemNotificationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onOpenImageClick,
            onOpenUrlClick,
            onDeleteClick,
            onMarkRead,
            onReportEvent,
        )
    }

    /**
     * The holder keeps the callbacks so that listeners set during bind can call them with the
     * values of the item bound at that time.
     */
    class NotificationViewHolder(
        binding: ItemNotificationBinding,
        private val onOpenImageClick: (String) -> Unit,
        private val onOpenUrlClick: (String) -> Unit,
        private val onDeleteClick: (String) -> Unit,
        private val onMarkRead: (pushNotificationId: String) -> Unit,
        private val onReportEvent: (message: String) -> Unit,
    ) : BaseViewHolder<ItemNotificationBinding, Notification>(binding) {

        override fun bind(item: Notification, position: Int) {
            with(binding) {
                // Rows are recycled, so visibility must be set in both branches; an empty image
                // hides a holder that an earlier item may have shown.
                if (item.pushNotification.image.isNotEmpty()) {
                    setupNotificationImage(item)
                } else {
                    imageHolder.isVisible = false
                }
                // Only known screens make the item clickable
                when (item.pushNotification.screen) {
                    "external_url" -> {
                        // orEmpty sends null and "" to the same branch. Either way the row gets no
                        // click.
                        if (item.pushNotification.externalUrl.orEmpty().isNotEmpty()) {
                            setExternalUrlClickProcessing(item)
                        } else {
                            openLinkIconView.isVisible = false
                            // Clearing the listener stops a recycled row from keeping the click
                            // action of the item bound to it before.
                            itemLayout.setOnClickListener(null)
                        }
                    }

                    "catalog_id",
                    "actions",
                    "product",
                    "chasto-zadavaemye-voprosy",
                    "akcii",
                    "virtual",
                    "catalog",
                    "torgovye-centry",
                    "recipes",
                    "actions_id_products",
                    "settings",
                    "default",
                    "product_id",
                    "cart/marketplace",
                    "actions_id" -> {
                        // For these screens the target is screenPath, not the screen name. For
                        // example, screen "product" with an empty screenPath leaves the row
                        // unclickable.
                        setDefaultNotificationClickProcessing(item)
                    }

                    else -> {
                        // Any screen value outside the list above lands here.
                        openLinkIconView.isVisible = false
                        itemLayout.setOnClickListener(null)
                    }
                }

                titleNotificationTextView.text = item.pushNotification.title
                descriptionNotificationTextView.text = item.pushNotification.message
                // createdAt is shown exactly as stored, with no formatting here.
                dateNotificationTextView.text = item.createdAt

                buttonDelete.setOnClickListener {
                    onDeleteClick(item.pushNotificationId)
                }

                // Marking as read happens when the row is bound, not when it is tapped. It runs
                // again on every rebind while isRead is still false.
                if (item.isRead.not()) {
                    onMarkRead(item.pushNotificationId)
                }
            }
        }

        private fun setDefaultNotificationClickProcessing(
            item: Notification,
        ) {
            with(binding) {
                val screenPath = item.pushNotification.screenPath
                // A null or empty screenPath is handled the same as an unknown screen: the link
                // icon is hidden and the listener is removed.
                if (screenPath.isNullOrEmpty()) {
                    binding.openLinkIconView.isVisible = false
                    binding.itemLayout.setOnClickListener(null)
                } else {
                    binding.openLinkIconView.isVisible = true
                    // A tap opens screenPath and also reports an event. The event text is the
                    // event_parameters_open_notification string filled in with the title.
                    binding.itemLayout.setOnClickListener {
                        onOpenUrlClick(screenPath)
                        onReportEvent(
                            root.getString(
                                R.string.event_parameters_open_notification,
                                item.pushNotification.title
                            )
                        )
                    }
                }
            }
        }

        private fun setExternalUrlClickProcessing(
            item: Notification,
        ) {
            with(binding) {
                openLinkIconView.isVisible = true
                itemLayout.setOnClickListener {
                    // This is reached only after bind has found externalUrl non-empty.
                    onOpenUrlClick(item.pushNotification.externalUrl)
                    onReportEvent(
                        root.getString(
                            R.string.event_parameters_open_notification,
                            item.pushNotification.title
                        )
                    )
                }
            }
        }

        private fun setupNotificationImage(item: Notification) = with(binding) {
            imageHolder.isVisible = true
            // Glide loads into the view with centerCrop and shows placeholder_image until the
            // image arrives. The request is tied to the holder's context.
            Glide
                .with(imageHolder.context)
                .load(item.pushNotification.image)
                .centerCrop()
                .placeholder(R.drawable.placeholder_image)
                .into(notificationImageView)
            // A tap passes the same image string that was loaded above.
            imageHolder.setOnClickListener {
                onOpenImageClick(item.pushNotification.image)
            }
        }
    }
}
