/*
 * Shows FAQ child entries in a RecyclerView list. Updates are diffed with FaqChildDiffCallback,
 * and each row is inflated from list_item_faq_child and bound only after its required views are
 * found. The view holder sets the title and hands the clicked entry to the dispatcher.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.o
import app.metro.digital.leto.metro_android.flow.profile.faq.data.db.model.FaqChildEntity
import www.metro.com.R

class FaqChildAdapter(
    private val onItemClick: ActionDispatcher
) : DataBindingAdapter<FaqChildEntity>(FaqChildDiffCallback) {

    /**
     * a reports a match when the whole entries are equal, and b when their faqId values match.
     */
    object FaqChildDiffCallback : o.e<FaqChildEntity>() {
        override fun a(
            oldItem: FaqChildEntity,
            newItem: FaqChildEntity
        ) = oldItem == newItem

        override fun b(
            oldItem: FaqChildEntity,
            newItem: FaqChildEntity
        ) = oldItem.faqId == newItem.faqId
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqChildViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_faq_child, parent, false)
        // Every required child view must be present, otherwise the layout is rejected
        var missingId = R.id.divider
        val divider: View? = no9.z(R.id.divider, view)
        // missingId is advanced before each lookup, so if divider is found but imageArrow is not,
        // the exception names imageArrow.
        if (divider != null) {
            missingId = R.id.imageArrow
            val imageArrow: ImageButton? = no9.z(R.id.imageArrow, view)
            if (imageArrow != null) {
                missingId = R.id.textTitle
                val textTitle: TextView? = no9.z(R.id.textTitle, view)
                if (textTitle != null) {
                    val binding = ListItemFaqChildBinding(view as ConstraintLayout, divider, textTitle)
                    return FaqChildViewHolder(binding, onItemClick)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
    }

    class FaqChildViewHolder(
        binding: ListItemFaqChildBinding,
        private val onClick: ActionDispatcher
    ) : BindingViewHolder<ListItemFaqChildBinding, FaqChildEntity>(binding) {
        /**
         * The click listener is set on every bind, so a recycled holder dispatches its current
         * entry rather than one it showed before.
         */
        override fun bind(position: Int, item: FaqChildEntity) {
            binding.root.setOnClickListener {
                onClick(item)
            }
            binding.textTitle.text = item.title
        }
    }
}
