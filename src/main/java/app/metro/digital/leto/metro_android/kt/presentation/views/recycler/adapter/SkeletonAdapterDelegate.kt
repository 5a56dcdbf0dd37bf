package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.metro.digital.leto.metro_android.databinding.ViewItemSkeletonBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import unnamed.SkeletonViewItem
import unnamed.ViewItem2

/**
 * Placeholder rows, matched by SkeletonViewItem: each bind shows the item's skeleton layout in the
 * row, in place of the one shown before.
 */
fun skeletons(): AdapterDelegate<List<ViewItem2>> =
    adapterDelegateViewBinding<SkeletonViewItem, ViewItem2, ViewItemSkeletonBinding>(
        { inflater: LayoutInflater, parent: ViewGroup -> SkeletonInflater(inflater, parent, false) as ViewItemSkeletonBinding },
    ) {
        bind {
            binding.root.removeAllViews()
            LayoutInflater.from(context).inflate(item.layoutResId, binding.root, true)
        }
    }
