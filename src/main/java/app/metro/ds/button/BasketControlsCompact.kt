/*
 * Lays out a product card's basket controls in code: the action button and the stepper share one
 * LinearLayout, and setActionVisible shows one and hides the other. Callers set the action's label
 * through setActionType, pass the amount and total as ready-made strings, and attach a click
 * listener to each part. The plus button's enabled state depends on two flags, incrementEnabled
 * and limitedSaleReached. Each setter stores its own flag and recomputes the button from both, so
 * the two may be called in any order.
 */
package app.metro.ds.button

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.metro.digital.leto.metro_android.products.domain.model.Packing
import www.metro.com.R

/**
 * A product card's basket controls: an action button (add, top up, notify, age check, or the
 * in-mall-only notice) or, when the action is hidden, a stepper of minus, the amount with its
 * total, and plus.
 */
class BasketControlsCompact @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /**
     * NotifyOnArrival and NotifyOnComingSoon show the same label; only AddToBasket and TopUp add
     * the packing size.
     */
    enum class ActionType { AddToBasket, TopUp, NotifyOnArrival, NotifyOnComingSoon, AgeLimit, OnlyInMall }

    private val actionButton = TextView(context).apply { gravity = Gravity.CENTER }
    private val minusButton = TextView(context).apply { text = "−"; gravity = Gravity.CENTER }
    private val amountText = TextView(context).apply { gravity = Gravity.CENTER }
    private val totalText = TextView(context).apply { gravity = Gravity.CENTER }
    private val plusButton = TextView(context).apply { text = "+"; gravity = Gravity.CENTER }
    /**
     * The amount sits above its total, and the pair takes count clicks as one target.
     */
    private val countView = LinearLayout(context).apply {
        orientation = VERTICAL
        addView(amountText)
        addView(totalText)
    }
    private val stepper = LinearLayout(context).apply {
        gravity = Gravity.CENTER_VERTICAL
        addView(minusButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        // Zero width with weight 1 gives the count all the room between the two wrap-content
        // buttons.
        addView(countView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1F))
        addView(plusButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * The plus button's two enabling conditions are kept as fields so either setter can recompute
     * it from both.
     */
    private var incrementEnabled = true
    private var limitedSaleReached = false

    init {
        addView(actionButton, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(stepper, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // Starts with the action button shown and regular 14sp text.
        setActionVisible(true)
        setControlsTextSize(false)
    }

    /** Shows the action's text; adding and topping up name the packing size when there is one. */
    fun setActionType(actionType: ActionType, packing: Packing?) {
        val text = context.getString(
            when (actionType) {
                ActionType.AddToBasket -> R.string.to_basket
                ActionType.TopUp -> R.string.add_products_to_active_order
                ActionType.NotifyOnArrival, ActionType.NotifyOnComingSoon -> R.string.notify_about_arrival
                ActionType.AgeLimit -> R.string.age_limit_button
                ActionType.OnlyInMall -> R.string.product_in_mall_only
            }
        )
        val size = packing?.size
        // With a packing size of 2.0 and type "kg", the label is the text, then "2", then "kg". A
        // size of 10.0 gives "10" because toPlainString writes out the exponent form that
        // stripTrailingZeros leaves. trimEnd drops the space left by a null type.
        actionButton.text = if (size != null && (actionType == ActionType.AddToBasket || actionType == ActionType.TopUp)) {
            "$text ${size.toBigDecimal().stripTrailingZeros().toPlainString()} ${packing.type.orEmpty()}".trimEnd()
        } else {
            text
        }
    }

    fun setOnActionClickListener(listener: OnClickListener?) = actionButton.setOnClickListener(listener)

    fun setOnMinusClickListener(listener: OnClickListener?) = minusButton.setOnClickListener(listener)

    fun setOnPlusClickListener(listener: OnClickListener?) = plusButton.setOnClickListener(listener)

    fun setOnCountClickListener(listener: OnClickListener?) = countView.setOnClickListener(listener)

    /** The action button when true, else the stepper. */
    fun setActionVisible(isVisible: Boolean) {
        actionButton.visibility = if (isVisible) View.VISIBLE else View.GONE
        stepper.visibility = if (isVisible) View.GONE else View.VISIBLE
    }

    fun setAmount(amount: String) {
        amountText.text = amount
    }

    fun setTotal(total: String) {
        totalText.text = total
    }

    fun setDecrementBtnEnabled(isEnabled: Boolean) {
        minusButton.isEnabled = isEnabled
    }

    fun setIncrementBtnEnabled(isEnabled: Boolean) {
        incrementEnabled = isEnabled
        // Plus works only while increments are allowed and the sale limit is not reached.
        plusButton.isEnabled = incrementEnabled && !limitedSaleReached
    }

    /** Once the sale limit is reached the amount can't grow. */
    fun setLimitedSaleReached(isReached: Boolean) {
        limitedSaleReached = isReached
        plusButton.isEnabled = incrementEnabled && !limitedSaleReached
    }

    /** Smaller text on compact cards. */
    fun setControlsTextSize(isCompact: Boolean) {
        val size = if (isCompact) 12F else 14F
        listOf(actionButton, minusButton, amountText, plusButton).forEach {
            it.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        }
        // The total runs 2sp smaller than the rest: 12sp normally, 10sp on compact cards.
        totalText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size - 2F)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Only the action button follows; the stepper's buttons keep the states their own setters
        // gave them.
        actionButton.isEnabled = enabled
    }
}
