package app.metro.digital.leto.metro_android.customview.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A row of a list, built over its view binding; [bind] shows one item at its position. */
abstract class BaseViewHolder<B : ViewBinding, T>(val binding: B) : RecyclerView.ViewHolder(binding.root) {

    abstract fun bind(item: T, position: Int)
}
