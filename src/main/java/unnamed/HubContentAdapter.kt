package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.banners.domain.model.Banner
import app.metro.digital.leto.metro_android.flow.home.hub.presenter.HubPresenter

/**
 * The hub screen's list: holds the view items of the latest UI state and diffs each new list
 * against the shown one by item id and content. Rows reach [presenter] through their callbacks.
 * The banner row is shown by the banner list adapter; the other hub row kinds have no view yet
 * (the program's delegate adapter is still missing), so such a row fails with the item's class named.
 */
class HubContentAdapter(val presenter: HubPresenter) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<ViewItem2>() {
        override fun areItemsTheSame(oldItem: ViewItem2, newItem: ViewItem2): Boolean =
            oldItem.javaClass == newItem.javaClass && oldItem.itemId == newItem.itemId

        override fun areContentsTheSame(oldItem: ViewItem2, newItem: ViewItem2): Boolean =
            oldItem.areContentsTheSame(newItem)
    })

    private val viewTypes = mutableListOf<Class<out ViewItem2>>()

    fun submit(items: List<ViewItem2>) = differ.submitList(items)

    /** The rows now shown. */
    val items: List<ViewItem2> get() = differ.currentList

    override fun getItemCount(): Int = differ.currentList.size

    override fun getItemViewType(position: Int): Int {
        val type = differ.currentList[position].javaClass
        if (type !in viewTypes) viewTypes += type
        return viewTypes.indexOf(type)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        check(viewTypes[viewType] == BannersViewItem::class.java) { "No hub row for ${viewTypes[viewType].name}" }
        val list = RecyclerView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutManager = LinearLayoutManager(parent.context)
        }
        return object : RecyclerView.ViewHolder(list) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = differ.currentList[position] as BannersViewItem
        val banners = item.values.filterIsInstance<Banner>().associateBy { banner ->
            BannerItem(banner.id ?: 0, banner.mobileImage.orEmpty(), banner.url, banner.rknInfo, banner.name.orEmpty(), banner.type, null)
        }
        val adapter = BannersAdapter(onViewed = {}, onRknClick = {}, onClick = { shown ->
            banners[shown]?.let { presenter.onBannerSelectAction(it, item.tag.toString()) }
        })
        (holder.itemView as RecyclerView).adapter = adapter
        adapter.submitList(listOf(BannerListItem(banners.keys.toList())))
    }
}
