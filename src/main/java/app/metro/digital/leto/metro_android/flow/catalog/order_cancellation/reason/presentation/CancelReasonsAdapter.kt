/*
 * Uses two view types keyed by layout id. getItemViewType returns the layout resource,
 * onCreateViewHolder inflates that id and picks the holder from it, and onBindViewHolder casts by
 * item class, so these three must agree. The adapter keeps no selection state of its own: taps and
 * typing leave through the callbacks, and the caller passes in a new list with the selection
 * applied.
 */
package app.metro.digital.leto.metro_android.flow.catalog.order_cancellation.reason.presentation

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import unnamed.CancelReasonItem
import www.metro.com.R

/**
 * The reasons to choose from (one selected at most) and the comment field after them. A tap on a
 * reason selects it; the comment's text goes on as it is typed.
 */
class CancelReasonsAdapter(
    private val onReasonSelected: (String) -> Unit,
    private val onCommentChanged: (String) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list is empty until the first setItems and is replaced whole on each call.
     */
    private var items: List<CancelReasonItem> = emptyList()

    fun setItems(items: List<CancelReasonItem>) {
        this.items = items
        // Every call rebinds every row. CommentHolder.bind skips a setText when the text is
        // unchanged, so the cursor is not reset while typing.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is CancelReasonItem.SelectableCancelReason -> R.layout.list_item_cancellation_reason
        is CancelReasonItem.CancelOrderComment -> R.layout.list_item_cancel_order_comment
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // The comment layout's root must be an EditText or the cast throws; every other view type
        // gets a ReasonHolder.
        return if (viewType == R.layout.list_item_cancel_order_comment) CommentHolder(view as EditText) else ReasonHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is CancelReasonItem.SelectableCancelReason -> (holder as ReasonHolder).bind(item)
            is CancelReasonItem.CancelOrderComment -> (holder as CommentHolder).bind(item)
        }
    }

    private inner class ReasonHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val radioButton: RadioButton = view.findViewById(R.id.radioButton)
        private val title: TextView = view.findViewById(R.id.tv_title)

        fun bind(item: CancelReasonItem.SelectableCancelReason) {
            title.text = item.reason
            radioButton.isChecked = item.isSelected
            // The row and the radio button share one listener, so tapping either reports the code.
            // The radio's checked state is set again from item.isSelected on the next bind.
            val select = View.OnClickListener { onReasonSelected(item.code) }
            itemView.setOnClickListener(select)
            radioButton.setOnClickListener(select)
        }
    }

    private inner class CommentHolder(private val field: EditText) : RecyclerView.ViewHolder(field) {
        init {
            // The watcher is added once per holder in init rather than in bind, so recycled
            // holders do not stack watchers. It also fires on bind's setText, which sends the
            // stored comment back through the callback.
            field.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) = onCommentChanged(s?.toString().orEmpty())
            })
        }

        /** The typed text stays as it is; only a different comment from the store replaces it. */
        fun bind(item: CancelReasonItem.CancelOrderComment) {
            if (field.text.toString() != item.comment) field.setText(item.comment)
        }
    }
}
