package app.metro.digital.leto.metro_android.basket.presentation

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** [v] and every view under it. */
internal fun views(v: View): List<View> =
    listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

/** The list's rows, laid out as a screen would. */
internal fun rows(list: RecyclerView): List<View> {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
    list.layout(0, 0, 1080, list.measuredHeight)
    return (0 until list.childCount).map { list.getChildAt(it) }
}

/** Each row of [list] bound as the list binds it. */
@Suppress("UNCHECKED_CAST")
internal fun boundRows(list: RecyclerView): List<View> {
    val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
    return (0 until adapter.itemCount).map { position ->
        adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
    }
}
