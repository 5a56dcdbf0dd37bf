package app.metro.digital.leto.metro_android.customview.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

/**
 * A list adapter whose rows are [BaseViewHolder]s, diffed with the given callback; each row binds
 * the item at its position.
 */
abstract class BaseListAdapter<T : Any>(
    diffCallback: DiffUtil.ItemCallback<T>
) : ListAdapter<T, BaseViewHolder<*, T>>(diffCallback) {

    override fun onBindViewHolder(holder: BaseViewHolder<*, T>, position: Int) {
        holder.bind(getItem(position), position)
    }
}
