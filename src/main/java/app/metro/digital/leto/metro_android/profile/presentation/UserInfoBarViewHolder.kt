/*
 * Binds one tile of the user info bar, setting its background, label, value text and click
 * handling from the item's kind and sign-in state. bind first undoes what a previous bind may have
 * changed, then greys out tiles that should not act, then applies the styling for the item's kind.
 * changeCouponWidgetState lets a caller switch a tile on or off later without a full bind. The
 * private binding extensions share the holder's onClick lambda and the label's original colours.
 */
package app.metro.digital.leto.metro_android.profile.presentation

import android.graphics.LinearGradient
import android.graphics.PorterDuff
import android.graphics.Shader
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.view.isVisible
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.HolderUserInfoBarItemBinding
import app.metro.digital.leto.metro_android.kt.presentation.utils.getColor
import app.metro.digital.leto.metro_android.kt.presentation.utils.getDrawable
import app.metro.digital.leto.metro_android.profile.domain.entity.UserInfoBarItem
import app.metro.digital.leto.metro_android.profile.domain.entity.UserInfoBarViewItem

class UserInfoBarViewHolder(
    binding: HolderUserInfoBarItemBinding,
    private val onClick: ((UserInfoBarItem) -> Unit)? = null
) : BaseViewHolder<HolderUserInfoBarItemBinding, UserInfoBarItem>(binding) {

    /**
     * Captured once at construction so bind can restore the label colour after setLabelTextColor
     * turns it white for a blue card.
     */
    private val defaultLabelColors = binding.label.textColors

    override fun bind(item: UserInfoBarItem, position: Int) = with(binding) {
        val backgroundColor = root.getColor(item.backgroundRes ?: R.color.GrayProfileViewBackground)
        root.setCardBackgroundColor(backgroundColor)
        root.setOnClickListener {
            onClick?.invoke(item)
        }
        // Restores value and arrow visibility, the click listener and the foreground first,
        // because disableWidget on an earlier item leaves them invisible, detached and greyed.
        enableCouponWidget(item)
        additionalIcon.visibility = View.GONE
        label.setTextColor(defaultLabelColors)
        // Clears any bonus gradient left on the shared paint, which would otherwise tint the value
        // of a non-bonus item.
        value.paint.shader = null
        value.text = item.value
        // When signed out, every tile except the card is greyed and unclickable; the card instead
        // shows the sign-in label and the profile icon.
        if (item.isAuthorized.not() && item.viewItem != UserInfoBarViewItem.CARD) {
            disableWidget()
        }
        when (item.viewItem) {
            UserInfoBarViewItem.BONUSES -> setBonusGradient()
            UserInfoBarViewItem.CARD -> setCardWidget(backgroundColor, item)
            UserInfoBarViewItem.COUPONS -> {
                // Only the exact string "0" disables the tile: "0" greys it, while "3" or "00"
                // leaves it enabled.
                if (item.value == EMPTY_VALUE) disableWidget()
            }
            else -> { }
        }
        value.tag = item.viewItem.name
        label.setText(getLabelResByItem(item))

        icAlert.isVisible = item.showAlert
    }

    /**
     * The card tile hides its value and arrow and shows only an icon: a barcode when signed in,
     * otherwise the profile icon.
     */
    private fun HolderUserInfoBarItemBinding.setCardWidget(cardBackground: Int, item: UserInfoBarItem) {
        setLabelTextColor(cardBackground)
        value.visibility = View.GONE
        iconArrow.visibility = View.GONE
        additionalIcon.visibility = View.VISIBLE
        if (item.isAuthorized) {
            additionalIcon.setImageDrawable(root.getDrawable(R.drawable.ic_barcode_new))
            // A fully transparent colour under SRC_ATOP adds nothing, so the barcode keeps its own
            // colours.
            additionalIcon.setColorFilter(root.getColor(android.R.color.transparent), PorterDuff.Mode.SRC_ATOP)
        } else {
            additionalIcon.setImageDrawable(root.getDrawable(R.drawable.ic_profile))
        }
    }

    /**
     * Uses INVISIBLE rather than GONE so the tile keeps its layout size, and drops the click
     * listener so onClick cannot fire; enableCouponWidget undoes each of these changes.
     */
    private fun HolderUserInfoBarItemBinding.disableWidget() {
        value.visibility = View.INVISIBLE
        iconArrow.visibility = View.INVISIBLE
        root.run {
            setOnClickListener(null)
            foreground = ColorDrawable(getColor(R.color.GrayProfileViewForeground))
        }
    }

    /**
     * Tests the passed value rather than data.value against "0", so a caller can toggle the tile
     * from a fresh count while clicks still report data.
     */
    fun changeCouponWidgetState(value: String, data: UserInfoBarItem) {
        if (value == EMPTY_VALUE) {
            binding.disableWidget()
        } else {
            binding.enableCouponWidget(data)
        }
    }

    private fun HolderUserInfoBarItemBinding.enableCouponWidget(data: UserInfoBarItem) {
        value.visibility = View.VISIBLE
        iconArrow.visibility = View.VISIBLE
        root.run {
            setOnClickListener { onClick?.invoke(data) }
            foreground = null
        }
    }

    /**
     * Only an exact match with the blueCard colour turns the label white; any other background
     * keeps the colour restored in bind.
     */
    private fun HolderUserInfoBarItemBinding.setLabelTextColor(cardBackground: Int) {
        if (cardBackground == root.getColor(R.color.blueCard)) {
            label.setTextColor(root.getColor(R.color.white))
        }
    }

    /**
     * The gradient runs diagonally from the text origin to (text width, text size), so it must be
     * built after value.text is set. For example, text measuring 120px at size 40px spans 0,0 to
     * 120,40, and CLAMP extends the end colours beyond that box.
     */
    private fun HolderUserInfoBarItemBinding.setBonusGradient() {
        val textWidth = value.paint.measureText(value.text.toString())
        val textHeight =value.textSize
        val gradient = LinearGradient(
            START_POSITION,
            START_POSITION,
            textWidth,
            textHeight,
            intArrayOf(root.getColor(R.color.profileWidgetGradientLight), root.getColor(R.color.profileWidgetGradientDark)),
            null,
            Shader.TileMode.CLAMP
        )
        value.paint.shader = gradient
    }

    /**
     * The when covers every UserInfoBarViewItem constant, so a new constant needs a label here;
     * only the card label depends on sign-in state.
     */
    private fun getLabelResByItem(item: UserInfoBarItem): Int {
        return when (item.viewItem) {
            UserInfoBarViewItem.CARD -> if (item.isAuthorized) R.string.card_label else R.string.come_in
            UserInfoBarViewItem.BONUSES -> R.string.bonuses_label
            UserInfoBarViewItem.COUPONS -> R.string.coupons
            UserInfoBarViewItem.NOTIFICATIONS -> R.string.notifications
            UserInfoBarViewItem.LOADING -> R.string.user_info_bar_loading
        }
    }

    private companion object {
        const val START_POSITION = 0F
        const val EMPTY_VALUE = "0"
    }
}
