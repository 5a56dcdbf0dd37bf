package app.metro.digital.leto.metro_android.flow.stocks.qr.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.ItemQrCodesLoadingBinding
import app.metro.digital.leto.metro_android.databinding.ItemRestoTypeBinding
import app.metro.digital.leto.metro_android.retrofit.response.GetRestoTypesResponse

/**
 * Adapter of resto types
 */
class TypesAdapter(
    private val typeClickListener: CallbackTypeClick
) : RecyclerView.Adapter<BaseViewHolder<*, *>>() {

    /**
     * Variable responsible for displaying a loader at the end of the list.
     * By default it is hidden
     */
    private var isLoaderVisible = false

    /**
     * Data array containing resto types
     */
    private val list = mutableListOf<GetRestoTypesResponse.Type>()

    /**
     * Creates and returns new instance of view holder by view type
     *
     * @param parent recycler view
     * @param viewType the type of view to display as [Int]
     *
     * @return an instance of [BaseViewHolder] of generic class
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_LOADING -> {
                val binding = ItemQrCodesLoadingBinding.inflate(inflater, parent, false)
                ProgressViewHolder(binding)
            }
            VIEW_TYPE_RESTO_TYPE -> {
                val binding = ItemRestoTypeBinding.inflate(inflater, parent, false)
                TypeViewHolder(binding)
            }
            else -> throw IllegalStateException("Illegal view type $viewType")
        }
    }

    /**
     * Returns count of items in recycler view
     *
     * @return count of items in recycler view [Int]
     */
    override fun getItemCount() = list.size


    /**
     * Called by RecyclerView to display the data at the specified position.
     * This method should update the contents of the ViewHolder to reflect the item at the given position
     *
     * @param holder the ViewHolder to bind
     * @param position the position of the item in the adapter
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*, *>, position: Int) {
        when (holder) {
            is TypeViewHolder -> holder.bind(list[position], position)
            is ProgressViewHolder -> holder.bind(true, position)
        }
    }

    /**
     * Returns the view type of the item at position for the purposes of view recycling
     *
     * @param position index in data set
     *
     * @return view type
     */
    override fun getItemViewType(position: Int) =
        if (
            isLoaderVisible && position == list.size - 1
        ) {
            // While the flag is set, only the last position is the loading row; every other
            // position is a type.
            VIEW_TYPE_LOADING
        } else {
            VIEW_TYPE_RESTO_TYPE
        }

    /**
     * Adds items to the list
     *
     * @param newTypesData data set [GetRestoTypesResponse.Type]
     */
    fun addItems(newTypesData: List<GetRestoTypesResponse.Type>) {
        // New data is appended to what is already held; call clear() first to replace it.
        list.addAll(newTypesData)
        notifyDataSetChanged()
    }

    /**
     * Adds loading element in the end of the list
     */
    fun addLoading() {
        // The loader is an extra empty Type at the end, so getItemCount includes it.
        isLoaderVisible = true
        list.add(
            GetRestoTypesResponse.Type()
        )
        notifyItemInserted(list.size - 1)
    }

    /**
     * Remove loading element in the end of the list if it exists
     */
    fun removeLoading() {
        isLoaderVisible = false
        val position = list.size - 1
        // The last element is removed whenever the list is not empty, including a lone element
        // at index 0.
        if (position >= 0) {
            list.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    /**
     * Mark all types as unchecked
     */
    fun uncheckAllProducts() {
        // Every element is reset, including a loader element if present. The whole list is then
        // redrawn so the visible checkboxes update.
        list.forEach {
            it.isChecked = false
        }
        notifyDataSetChanged()
    }

    /**
     * @return array of checked resto types ids
     */
    fun getCheckedTypesList() = list.filter {
        (it.isChecked == true) && (it.id != null)
    }.map { it.id!! }

    /**
     * Clears data set
     */
    fun clear() {
        list.clear()
        notifyDataSetChanged()
    }

    /**
     * Implementation of [ViewHolder] for resto type
     */
    inner class TypeViewHolder(binding: ItemRestoTypeBinding) :
        BaseViewHolder<ItemRestoTypeBinding, GetRestoTypesResponse.Type>(binding) {

        /**
         * Binds the view with data from item and position
         *
         * @param item data element of current item
         * @param position position of current item in the adapter
         */
        override fun bind(item: GetRestoTypesResponse.Type, position: Int) {
            with(binding) {
                // The listener is told about the click before the check state flips. The new state
                // is written to item as well as to the checkbox, because bind restores the
                // checkbox from item when the holder is recycled.
                itemLayout.setOnClickListener {
                    typeClickListener.onTypeClick(
                        item.id
                    )
                    val checked = !checkBox.isChecked
                    item.isChecked = checked
                    checkBox.isChecked = checked
                }

                type.text = item.name ?: "Не указано"
                // A null isChecked shows as unchecked.
                checkBox.isChecked = item.isChecked ?: false
                // A direct tap has already toggled the checkbox, so its current state is copied
                // into item.
                checkBox.setOnClickListener {
                    item.isChecked = checkBox.isChecked
                }
            }
        }
    }

    /**
     * Implementation of [ViewHolder] for loading row
     */
    inner class ProgressViewHolder(
        binding: ItemQrCodesLoadingBinding
    ) : BaseViewHolder<ItemQrCodesLoadingBinding, Boolean>(binding) {

        /**
         * Binds the view with data from item and position
         *
         * @param item data element of current item
         * @param position position of current item in the adapter
         */
        override fun bind(item: Boolean, position: Int) {
            // nothing to do here
        }
    }

    companion object {
        private const val VIEW_TYPE_LOADING = 0
        private const val VIEW_TYPE_RESTO_TYPE = 1
    }
}
