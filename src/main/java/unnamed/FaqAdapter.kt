/*
 * Builds list rows for FAQ entries, each showing an entry's title above a nested RecyclerView of
 * its child items. onCreateViewHolder inflates the row, looks up the two required views and wraps
 * them in a ListItemFaqBinding. bind then fills the title and gives the nested list a fresh
 * FaqChildAdapter holding the entry's faqs. FaqDiffCallback, passed to the DataBindingAdapter
 * base, compares entries by id in b and as whole objects in a.
 */
package unnamed

import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.o

import app.metro.digital.leto.metro_android.flow.profile.faq.data.db.model.FaqChildEntity
import app.metro.digital.leto.metro_android.flow.profile.faq.data.db.model.FaqEntity

import www.metro.com.R

class FaqAdapter(val onChildToggle: (FaqChildEntity, Boolean) -> Unit) :
    DataBindingAdapter<FaqEntity, FaqAdapter.FaqViewHolder>(FaqAdapter.FaqDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder? {
        val view = InflateHelper.inflate(parent, R.layout.list_item_faq, parent, false)
        // Id of the child view reported when it is missing
        var missingId = R.id.rvFaqChild
        val rvFaqChild = ViewFinder.findChildViewById(R.id.rvFaqChild, view) as RecyclerView?
        if (rvFaqChild != null) {
            missingId = R.id.textTitle
            val textTitle = ViewFinder.findChildViewById(R.id.textTitle, view) as TextView?
            if (textTitle != null) {
                // The cast requires the inflated root to be a ConstraintLayout.
                val binding = ListItemFaqBinding(view as ConstraintLayout, rvFaqChild, textTitle)
                return FaqViewHolder(binding, onChildToggle)
            }
        }
        // Both views must be present for a holder to be built; otherwise this reports the missing
        // one and returns null.
        ErrorHelper.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    class FaqViewHolder(
        binding: ListItemFaqBinding,
        val onChildToggle: (FaqChildEntity, Boolean) -> Unit
    ) : BindingViewHolder<ListItemFaqBinding, FaqEntity>(binding) {

        override fun bind(position: Int, item: FaqEntity) {
            binding.apply {
                textTitle.text = item.title

                // Each bind builds a new child adapter, so no child adapter state carries over
                // when a holder is reused for another entry.
                val adapter = FaqChildAdapter(IndexedFunction(7, this@FaqViewHolder))
                adapter.b(item.faqs)
                rvFaqChild.adapter = adapter
            }
        }
    }

    object FaqDiffCallback : o.e<FaqEntity>() {
        override fun a(oldItem: FaqEntity, newItem: FaqEntity): Boolean {
            return oldItem == newItem
        }

        override fun b(oldItem: FaqEntity, newItem: FaqEntity): Boolean {
            return oldItem.id == newItem.id
        }
    }
}
