/*
 * Shows cancellation reasons as radio rows and one comment field, and reports taps and edits
 * through the two callbacks. Each item class maps to a view type, and onCreateViewHolder inflates
 * the matching layout. onBindViewHolder applies the first payload as a partial update of the
 * selection or the comment, and falls back to a full bind when there is none.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import unnamed.CancelReasonItem.CancelOrderComment
import unnamed.CancelReasonItem.SelectableCancelReason
import www.metro.com.R

class CancellationReasonAdapter(
    private val onReasonSelected: (String) -> Unit,
    private val onCommentChanged: (String) -> Unit
) : DataBindingAdapter<CancelReasonItem>(
    CancellationDiffCallback
) {
    companion object {
        private const val BASE_TYPE_REASON = 100
        private const val BASE_TYPE_COMMENT = 200
    }

    /**
     * Reasons get view type 101 and the comment gets 201; the cases in onCreateViewHolder must use
     * these same sums. The when has no else, which compiles only because every CancelReasonItem
     * subtype is covered.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is SelectableCancelReason -> BASE_TYPE_REASON + 1
        is CancelOrderComment -> BASE_TYPE_COMMENT + 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*, *>? {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            BASE_TYPE_REASON + 1 -> {
                val view = inflater.inflate(R.layout.list_item_cancellation_reason, parent, false)
                // Bind the required child views, remembering which one is missing.
                var missingId = R.id.radioButton
                val radioButton = ViewFinder.findChild(R.id.radioButton, view) as RadioButton?
                if (radioButton != null) {
                    missingId = R.id.tv_title
                    val title = ViewFinder.findChild(R.id.tv_title, view) as TextView?
                    if (title != null) {
                        return ReasonViewHolder(
                            CancellationReasonBinding(view as LinearLayout, radioButton, title), onReasonSelected
                        )
                    }
                }
                // Reached when either child view is missing: the failure names that view's
                // resource, and no holder is returned.
                Failures.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
                null
            }

            BASE_TYPE_COMMENT + 2 -> {
                val view = inflater.inflate(R.layout.list_item_cancel_order_comment, parent, false)
                if (view != null) {
                    // The comment layout's root is the EditText itself, so it fills both slots of
                    // the pair; the holder only uses the second.
                    val editText = view as EditText
                    CommentViewHolder(EditTextPair(editText, editText), onCommentChanged)
                } else {
                    Failures.fail("rootView")
                    null
                }
            }

            else -> {
                // An unknown view type is reported together with its value, and null is returned.
                Checks.failWithValue(viewType, "Unknown viewType - ")
                null
            }
        }
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<*, *>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val reasonHolder = holder as? ReasonViewHolder
        val commentHolder = holder as? CommentViewHolder

        // Only the first payload is read. The safe casts mean a payload sent to the other holder
        // type is ignored rather than crashing.
        when (val payload = payloads.firstOrNull()) {
            is SelectionPayload -> reasonHolder?.binding?.radioButton?.isChecked = payload.isSelected

            is CommentPayload -> commentHolder?.setComment(payload.comment)

            else -> super.onBindViewHolder(holder, position, payloads)
        }
    }

    class ReasonViewHolder(
        binding: CancellationReasonBinding,
        private val onReasonSelected: (String) -> Unit
    ) : BindingViewHolder<CancellationReasonBinding, CancelReasonItem>(binding) {
        override fun bind(position: Int, item: Any) {
            // Items of another type return early and leave the row's views as they were.
            val reason = item as CancelReasonItem as? SelectableCancelReason ?: return

            binding.radioButton.isChecked = reason.isSelected
            binding.tvTitle.text = reason.reason
            // The listener is set again on every bind, so a recycled row reports its current
            // reason and not an earlier one.
            binding.root.setOnClickListener { onReasonSelected(reason.reason) }
        }
    }

    class CommentViewHolder(
        binding: EditTextPair,
        private val onCommentChanged: (String) -> Unit
    ) : BindingViewHolder<EditTextPair, CancelReasonItem>(binding) {
        init {
            // The input filter is added to the existing filters instead of replacing them. The
            // watcher is attached once, when the holder is created, so it stays in place across
            // rebinds.
            binding.second.apply { filters = filters + CommentInputFilter() }.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    editable?.toString()?.let { onCommentChanged(it) }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }

        override fun bind(position: Int, item: Any) {

            (item as CancelReasonItem as? CancelOrderComment)?.comment?.let { setComment(it) }

        }

        fun setComment(comment: String) {
            with(binding.second) {
                // Text equal to the current value is skipped, which keeps the cursor where it is
                // and stops setText from sending the same text back through the watcher to
                // onCommentChanged.
                if (text?.toString() != comment) {
                    setText(comment)
                    setSelection(comment.length)
                }
            }
        }
    }
}
