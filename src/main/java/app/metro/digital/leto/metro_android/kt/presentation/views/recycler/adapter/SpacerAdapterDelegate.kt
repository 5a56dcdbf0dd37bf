/*
 * Each bind sizes the reused row to the current item's height; the inflated layout only supplies
 * the starting layout params.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.metro.digital.leto.metro_android.databinding.ListItemSpacerBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import unnamed.SpacerItem

/**
 * Spacer rows, matched by SpacerItem: an empty row as high as the item's dimension resource.
 */
fun spacerDelegate(): AdapterDelegate<List<Any>> =
    adapterDelegateViewBinding<SpacerItem, Any, ListItemSpacerBinding>(
        { inflater: LayoutInflater, parent: ViewGroup -> SpacerInflater(inflater, parent, false) as ListItemSpacerBinding },
    ) {
        // The height is set on every bind, because a recycled spacer row may still carry the
        // height of an item it showed before.
        bind {
            binding.root.layoutParams = binding.root.layoutParams.apply {
                // The dimension resolves to whole pixels; for example, 12dp on a screen of density
                // 2.0 gives 24.
                height = context.resources.getDimensionPixelSize(item.dimenResId)
            }
        }
    }
