/*
 * List adapter for FeedbackModel rows. The two callbacks tell BaseAdapter that rows are the same
 * item when their ids match and unchanged when the models are equal. Each row inflates a
 * HolderFeedbackCloseBinding and shows the date and the store.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback.message.presentation.view

import android.view.LayoutInflater
import android.view.ViewGroup
import app.metro.digital.leto.metro_android.customview.adapter.BaseAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.HolderFeedbackCloseBinding
import app.metro.digital.leto.metro_android.flow.profile.feedback.message.domain.FeedbackModel

/**
 * The customer's earlier messages on the feedback screen: each one's date and the store it was
 * about.
 */
class FeedbackMessagesAdapter : BaseAdapter<FeedbackModel>() {

    /**
     * Matching ids mean the same message, so a changed model is redrawn in place rather than
     * removed and added again.
     */
    override val areItemsTheSameCallback: (FeedbackModel, FeedbackModel) -> Boolean = { old, new -> old.id == new.id }

    override val areContentsTheSameCallback: (FeedbackModel, FeedbackModel) -> Boolean = { old, new -> old == new }

    /**
     * attachToParent is false because the RecyclerView adds the row itself; the parent only
     * supplies the layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, FeedbackModel> =
        FeedbackViewHolder(HolderFeedbackCloseBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    class FeedbackViewHolder(binding: HolderFeedbackCloseBinding) :
        BaseViewHolder<HolderFeedbackCloseBinding, FeedbackModel>(binding) {

        override fun bind(item: FeedbackModel, position: Int) {
            binding.dateText.text = item.createdAt
            // Empty parts are dropped before joining. A name "A" with an empty address gives "A",
            // both present give "A, B", and both empty leave the text blank.
            binding.shopName.text = listOf(item.shopName, item.shopAddress).filter { it.isNotEmpty() }.joinToString(", ")
        }
    }
}
