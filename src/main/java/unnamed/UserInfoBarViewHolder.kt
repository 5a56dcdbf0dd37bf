/*
 * Draws one profile info-bar item into a reused list row and reports taps on it. The click
 * listener is set once at creation and reads whichever item was bound last, so it forwards the
 * current item and ignores taps before the first bind. Each setItem call resets the row's enabled
 * state, overlay, labels, shimmer and text shader, then applies the disabled look, the per-style
 * layout and the counter label in that order, because later steps can undo earlier ones.
 * setDisabled is the shared step that greys the row out and blocks taps.
 */
package unnamed

import android.graphics.LinearGradient
import android.graphics.PorterDuff
import android.graphics.Shader
import android.graphics.drawable.ColorDrawable
import android.view.View
import app.metro.digital.leto.metro_android.profile.domain.entity.UserInfoBarViewItem
import www.metro.com.R

internal class UserInfoBarViewHolder(
    viewBinding: UserInfoBarBinding,
    private val onItemClick: (InfoBarItem) -> Unit
) : BindingViewHolder<UserInfoBarBinding, InfoBarItem>(viewBinding) {

    init {
        binding.container.setOnClickListener {
            // The item is read at tap time; while it is still null the tap returns without calling
            // onItemClick.
            onItemClick.invoke(item ?: return@setOnClickListener)
        }
    }

    override fun bind(position: Int, viewItem: Any?) {
        // The position is unused, and viewItem must be an InfoBarItem or the cast throws.
        setItem(viewItem as InfoBarItem)
    }

    fun setItem(item: InfoBarItem) {
        this.item = item

        val style = item.type
        val text = item.text
        val isActive = item.isActive

        with(binding) {
            // Holders are reused, so each bind re-enables the container, clears its overlay and
            // shows the labels before any branch below may change them again.
            container.isEnabled = true
            container.foreground = null
            title.visibility = View.VISIBLE
            subtitle.visibility = View.VISIBLE
            // Falls back to the gray profile background when the item names none.
            background.setBackgroundResource(
                item.backgroundRes ?: R.color.GrayProfileViewBackground
            )

            // Inactive items are greyed out, except CARD, which stays tappable and is drawn with
            // the profile icon and the come_in label instead.
            if (!isActive && style != UserInfoBarViewItem.CARD) setDisabled()

            // LOADING is greyed out whatever isActive says, and its shimmer background fades to
            // full opacity over one second.
            if (style == UserInfoBarViewItem.LOADING) {
                setDisabled()

                shimmerBackground.apply {
                    visibility = View.VISIBLE
                    animate()
                        ?.alpha(1f)
                        ?.setDuration(1000L)
                        ?.start()
                }
                shimmer.apply {
                    visibility = View.VISIBLE
                    c()
                }
            } else {
                // Hiding both shimmer views here stops a row reused from a loading item from still
                // showing the shimmer.
                shimmer.visibility = View.GONE
                shimmerBackground.visibility = View.GONE
            }

            // The text is set and an earlier bonus gradient cleared before the branches below, so
            // the gradient is measured from this item's text.
            title.paint.shader = null
            title.run {
                this.text = text
                tag = style.name
            }

            when (style) {
                UserInfoBarViewItem.COUPONS -> {
                    // Coupons whose text is exactly "0" are greyed out; any other text re-enables
                    // the row, which also undoes the greying from the inactive check above, so an
                    // inactive item with text "3" ends up enabled with no overlay.
                    if (text == "0") {
                        setDisabled()
                    } else {
                        title.visibility = View.VISIBLE
                        subtitle.visibility = View.VISIBLE
                        container.let {
                            it.isEnabled = true
                            it.foreground = null
                        }

                    }
                }

                UserInfoBarViewItem.CARD -> {
                    // The counter takes the item's text color only when one is given; otherwise it
                    // keeps its previous color.
                    item.textColorRes?.let { counter.setTextColor(itemView.context.getColor(it)) }
                    title.visibility = View.GONE
                    subtitle.visibility = View.GONE
                    icon.apply {
                        visibility = View.VISIBLE

                        // An active card shows the barcode icon under a transparent SRC_ATOP
                        // filter, which leaves its pixels unchanged.
                        if (isActive) {
                            setImageDrawable(container.context.getDrawable(R.drawable.ic_barcode_new))
                            setColorFilter(
                                container.context.getColor(android.R.color.transparent),
                                PorterDuff.Mode.SRC_ATOP
                            )
                        } else {
                            setImageDrawable(container.context.getDrawable(R.drawable.ic_profile))
                        }
                    }

                }

                UserInfoBarViewItem.BONUSES -> {
                    // The gradient runs diagonally from the text's top-left corner to its measured
                    // width and text size, so text 120 px wide at a 40 px size spans (0,0) to
                    // (120,40), and CLAMP repeats the end colors beyond that box.
                    val textWidth = title.paint.measureText(title.text.toString())
                    val textHeight = title.textSize
                    val textShader: Shader = LinearGradient(
                        0f, 0f, textWidth, textHeight, intArrayOf(
                            container.context.getColor(R.color.profileWidgetGradientLight),
                            container.context.getColor(R.color.profileWidgetGradientDark),
                        ), null, Shader.TileMode.CLAMP
                    )
                    title.paint.shader = textShader
                }
                else -> Unit
            }

            // Picks the counter label by style; LOADING yields null, so the counter keeps whatever
            // text it had before.
            when (style) {
                UserInfoBarViewItem.BONUSES -> R.string.bonuses_label
                UserInfoBarViewItem.NOTIFICATIONS -> R.string.notifications
                UserInfoBarViewItem.COUPONS -> R.string.coupons
                UserInfoBarViewItem.CARD -> {
                    if (isActive) {
                        R.string.card_label
                    } else {
                        R.string.come_in
                    }
                }

                UserInfoBarViewItem.LOADING -> null
            }?.let { counter.setText(it) }
            counterBadge.visibility = if (item.isCounterVisible) View.VISIBLE else View.GONE
            arrow.visibility = if (item.isArrowVisible) View.VISIBLE else View.GONE
        }
    }

    fun setDisabled() {
        with(binding.container) {
            // INVISIBLE rather than GONE keeps the space the labels take in the layout while the
            // row is greyed out.
            binding.title.visibility = View.INVISIBLE
            binding.subtitle.visibility = View.INVISIBLE
            isEnabled = false
            foreground = ColorDrawable(context.getColor(R.color.GrayProfileViewForeground))
        }
    }
}
