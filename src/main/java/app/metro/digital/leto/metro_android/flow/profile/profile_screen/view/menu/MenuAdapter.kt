/*
 * Shows profile menu rows built from MenuItem values. onCreateViewHolder inflates one row binding
 * per holder, and bind copies the icon, title, divider, alert dot, balance badge and tap action
 * onto it. The two callbacks tell the base adapter which rows are the same entry and which need
 * rebinding.
 */
package app.metro.digital.leto.metro_android.flow.profile.profile_screen.view.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.metro.digital.leto.metro_android.customview.adapter.BaseAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.HolderProfileMenuItemBinding
import app.metro.digital.leto.metro_android.kt.presentation.utils.getDrawable

class MenuAdapter : BaseAdapter<MenuItem>() {

    /**
     * Rows match by title resource, not by id, because MenuItem gives every new instance a random
     * id, so a rebuilt list would never match the old one by id.
     */
    override val areItemsTheSameCallback: (old: MenuItem, new: MenuItem) -> Boolean =
        { old, new ->
            old.titleRes == new.titleRes
        }

    /**
     * These two flags and the balance text count (the balance text also tells the native from the
     * web Metropolis entry); a change in divider or icon alone is treated as unchanged.
     */
    override val areContentsTheSameCallback: (old: MenuItem, new: MenuItem) -> Boolean =
        { old, new ->
            old.showAlert == new.showAlert && old.showCountCardMetropolis == new.showCountCardMetropolis &&
                old.countCardMetropolis == new.countCardMetropolis
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<*, MenuItem> {
        // attachToParent is false because the list attaches the row view itself.
        val binding = HolderProfileMenuItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    class ViewHolder(
        binding: HolderProfileMenuItemBinding
    ) : BaseViewHolder<HolderProfileMenuItemBinding, MenuItem>(binding) {

        override fun bind(item: MenuItem, position: Int) {
            binding.apply {
                icMenu.setImageDrawable(
                    root.getDrawable(item.iconRes)
                )
                titleMenu.setText(
                    item.titleRes
                )

                divider.isVisible = item.showDivider

                // The listener is set again on every bind so a recycled row runs the current
                // item's action; a null action leaves the tap doing nothing.
                root.setOnClickListener {
                    item.onClickAction?.invoke()
                }
                icAlert.isVisible = item.showAlert

                // The badge text is written even when the badge is hidden, so a recycled row never
                // keeps a stale balance.
                countCard.isVisible = item.showCountCardMetropolis
                countCard.text = item.countCardMetropolis
            }
        }
    }
}
