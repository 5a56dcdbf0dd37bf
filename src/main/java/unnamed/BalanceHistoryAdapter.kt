/*
 * Shows BalanceLine entries in a RecyclerView through the DataBindingAdapter base.
 * onCreateViewHolder inflates the row, checks that each required child view exists and builds an
 * ItemHistoryBalanceBinding from the text views; BalanceLineViewHolder.bind then fills those views
 * from one item. Each row shows the comment, a reformatted date, a label and a signed amount,
 * styled as success or error by the sign. BalanceLineDiffCallback lets the base adapter compute
 * list changes by comparing whole BalanceLine values.
 */
package unnamed

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.core.date.DeliveryDateFormat
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.model.BalanceLine
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import www.metro.com.R

class BalanceHistoryAdapter : DataBindingAdapter<BalanceLine>(
    BalanceLineDiffCallback,
) {
    /**
     * Wraps one row's binding, which bind overwrites on each call as the holder is reused for
     * different items.
     */
    class BalanceLineViewHolder(
        binding: ItemHistoryBalanceBinding,
    ) : BindingViewHolder<ItemHistoryBalanceBinding, BalanceLine>(binding) {
        override fun bind(position: Int, item: BalanceLine) {
            binding.textComment.text = item.comment

            // Parses transactionDate with the YYYY_MM_DD_HH_MM_SS_SSS_VAR2 pattern and prints it
            // with DD_MM_YYYY; a string that does not fit the first pattern makes
            // LocalDateTime.parse throw DateTimeParseException out of bind.
            binding.textDate.text = LocalDateTime.parse(item.transactionDate,
                DateTimeFormatter.ofPattern(DeliveryDateFormat.YYYY_MM_DD_HH_MM_SS_SSS_VAR2.format))
                .format(DateTimeFormatter.ofPattern(DeliveryDateFormat.DD_MM_YYYY.format))

            // amount is checked before amountExtra, so a nonzero amount hides any amountExtra. If
            // both are zero, the name and amount text are cleared.
            when {
                item.amount > 0 -> {
                    binding.textName.text = resolveString(R.string.standard_accrual, binding.root)
                    binding.textAmount.setTextAppearance(R.style.Text_Body_M_SemiBold_Success100)
                    // The plus sign is added by hand because only negative numbers print with a
                    // sign, so 5 would otherwise show as "5", not "+5".
                    binding.textAmount.text = "+${item.amount}"
                }
                item.amount < 0 -> {
                    binding.textName.text = resolveString(R.string.deducted, binding.root)
                    binding.textAmount.setTextAppearance(R.style.Text_Body_M_SemiBold_Error100)
                    binding.textAmount.text = item.amount.toString()
                }
                item.amountExtra < 0 -> {
                    binding.textName.text = resolveString(R.string.deducted, binding.root)
                    binding.textAmount.setTextAppearance(R.style.Text_Body_M_SemiBold_Error100)
                    binding.textAmount.text = item.amountExtra.toString()
                }
                item.amountExtra > 0 -> {
                    binding.textName.text = resolveString(R.string.extra_stickers, binding.root)
                    binding.textAmount.setTextAppearance(R.style.Text_Body_M_SemiBold_Success100)
                    binding.textAmount.text = "+${item.amountExtra}"
                }
                else -> {
                    // Clearing both texts keeps a reused holder from showing the label and amount
                    // of the item it displayed before.
                    binding.textName.text = ""
                    binding.textAmount.text = ""
                }
            }
        }
    }

    /**
     * Inflates the row without attaching it to the parent, then looks up the barrier, both
     * guidelines and the four text views in that order, stopping at the first that is absent. The
     * barrier and guidelines are only checked for presence; the text views go into the binding. On
     * a failed lookup, missingId still holds that view's id and is reported through raiseError.
     */
    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        val view = inflateLayout(group, R.layout.item_history_balance_metropolis, group, false)
        // The id of the first child view that cannot be found is reported by its resource name
        var missingId = R.id.barrier
        if (findChildViewById<Barrier>(R.id.barrier, view) != null) {
            missingId = R.id.guidelineBottom
            if (findChildViewById<Guideline>(R.id.guidelineBottom, view) != null) {
                missingId = R.id.guidelineTop
                if (findChildViewById<Guideline>(R.id.guidelineTop, view) != null) {
                    missingId = R.id.textAmount
                    val textAmount = findChildViewById<AppCompatTextView>(R.id.textAmount, view)
                    if (textAmount != null) {
                        missingId = R.id.textComment
                        val textComment = findChildViewById<AppCompatTextView>(R.id.textComment, view)
                        if (textComment != null) {
                            missingId = R.id.textDate
                            val textDate = findChildViewById<AppCompatTextView>(R.id.textDate, view)
                            if (textDate != null) {
                                missingId = R.id.textName
                                val textName = findChildViewById<AppCompatTextView>(R.id.textName, view)
                                if (textName != null) {
                                    // The inflated root is cast to ConstraintLayout, so any other
                                    // root type throws ClassCastException here.
                                    val binding = ItemHistoryBalanceBinding(
                                        view as ConstraintLayout,
                                        textAmount,
                                        textComment,
                                        textDate,
                                        textName,
                                    )
                                    return BalanceLineViewHolder(binding)
                                }
                            }
                        }
                    }
                }
            }
        }
        raiseError("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    /**
     * Both checks use BalanceLine equality, so a row whose fields change counts as a removed item
     * plus an inserted one, not as an update.
     */
    object BalanceLineDiffCallback : DiffUtil.ItemCallback<BalanceLine>() {
        override fun areItemsTheSame(o: BalanceLine, n: BalanceLine): Boolean {
            // Only equal rows count as the same item, since the reason is shared by many rows.
            // Full equality then decides whether to rebind.
            return o == n
        }

        override fun areContentsTheSame(o: BalanceLine, n: BalanceLine): Boolean {
            return o == n
        }
    }
}
