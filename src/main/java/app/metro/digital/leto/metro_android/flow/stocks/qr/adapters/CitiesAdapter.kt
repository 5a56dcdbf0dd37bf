/*
 * Shows cities in a RecyclerView, and each row passes its city to the CallbackCityClick given at
 * construction. Pages of cities are appended with addItems. While more load, addLoading appends an
 * empty City as a placeholder, which getItemViewType turns into a progress row because it sits at
 * the last position. removeLoading must run before the next addItems so the placeholder stays
 * last, and clear empties the list for a fresh load.
 */
package app.metro.digital.leto.metro_android.flow.stocks.qr.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.ItemCityBinding
import app.metro.digital.leto.metro_android.databinding.ItemQrCodesLoadingBinding
import app.metro.digital.leto.metro_android.retrofit.response.GetCitiesResponse

class CitiesAdapter(private val cityClickListener: CallbackCityClick) :
    RecyclerView.Adapter<BaseViewHolder<*, *>>() {

    companion object {
        private const val VIEW_TYPE_LOADING = 0
        private const val VIEW_TYPE_CITY = 1
    }

    private var isLoaderVisible = false
    private val list: ArrayList<GetCitiesResponse.City> = ArrayList()

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BaseViewHolder<*, *> {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_LOADING -> ProgressViewHolder(
                ItemQrCodesLoadingBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )

            VIEW_TYPE_CITY -> CityViewHolder(
                ItemCityBinding.inflate(layoutInflater, parent, false)
            )

            else -> throw IllegalStateException("Illegal view type $viewType")
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*, *>, position: Int) {
        when (holder) {
            is CityViewHolder -> holder.bind(list[position], position)
            is ProgressViewHolder -> holder.bind(true, position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only the last position can be the loader, and only while isLoaderVisible is set: with
        // three cities and the loader added, size is 4 and position 3 gets the progress view.
        return if (isLoaderVisible && position == list.size - 1) VIEW_TYPE_LOADING else VIEW_TYPE_CITY
    }

    fun addItems(newCitiesData: List<GetCitiesResponse.City>) {
        this.list.addAll(newCitiesData)
        notifyDataSetChanged()
    }

    fun addLoading() {
        isLoaderVisible = true
        // The empty City keeps list.size equal to the row count, so getItemCount needs no special
        // case for the loader.
        list.add(GetCitiesResponse.City())
        notifyItemInserted(list.size - 1)
    }

    fun removeLoading() {
        isLoaderVisible = false
        // Removes the last element without checking its type, relying on the placeholder still
        // being last; on an empty list nothing happens.
        val position: Int = list.size - 1
        if (position >= 0) {
            list.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    fun clear() {
        list.clear()
        notifyDataSetChanged()
    }

    inner class CityViewHolder(binding: ItemCityBinding) :
        BaseViewHolder<ItemCityBinding, GetCitiesResponse.City>(binding) {
        override fun bind(item: GetCitiesResponse.City, position: Int) {

            binding.itemLayout.setOnClickListener {
                cityClickListener.onCityClick(item)
            }

            // A missing name shows a fixed fallback text instead of an empty row.
            binding.name.text = item.name ?: "Не указано"
        }
    }

    inner class ProgressViewHolder(binding: ItemQrCodesLoadingBinding) :
        BaseViewHolder<ItemQrCodesLoadingBinding, Boolean>(binding) {
        override fun bind(item: Boolean, position: Int) {}
    }
}
