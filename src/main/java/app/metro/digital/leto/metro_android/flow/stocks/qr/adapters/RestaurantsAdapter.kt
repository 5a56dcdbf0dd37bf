package app.metro.digital.leto.metro_android.flow.stocks.qr.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.ItemQrCodesLoadingBinding
import app.metro.digital.leto.metro_android.databinding.ItemRestaurantBinding
import app.metro.digital.leto.metro_android.databinding.ItemRestaurantsPreLoaderBinding
import app.metro.digital.leto.metro_android.databinding.ItemWarningEmptyRestaurantsBinding
import app.metro.digital.leto.metro_android.retrofit.response.GetRestaurantsResponse
import com.bumptech.glide.Glide
import com.google.android.material.chip.Chip

/**
 * Adapter of restaurants
 */
class RestaurantsAdapter(
    private val restaurantClickListener: CallbackRestaurantClick,
    private val context: Context
) : RecyclerView.Adapter<BaseViewHolder<*, *>>() {

    /**
     * Variable responsible for displaying a loader at the end of the list.
     * By default it is hidden
     */
    private var isLoaderVisible = false

    /**
     * Variable responsible for displaying preloader.
     * By default it is hidden
     */
    private var isPreLoaderVisible = false

    /**
     * Variable responsible for displaying warning.
     * By default it is hidden
     */
    private var isWarningVisible = false

    /**
     * Data array of restaurants
     */
    private val list = arrayListOf<GetRestaurantsResponse.Resto>()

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
        // View type codes come only from getItemViewType; any other code is a programming error
        // and throws.
        return when (viewType) {
            VIEW_TYPE_LOADING -> {
                val binding = ItemQrCodesLoadingBinding.inflate(inflater, parent, false)
                ProgressViewHolder(binding)
            }
            VIEW_TYPE_RESTAURANT -> {
                val binding = ItemRestaurantBinding.inflate(inflater, parent, false)
                RestaurantViewHolder(binding)
            }
            VIEW_TYPE_PRE_LOADER -> {
                val binding = ItemRestaurantsPreLoaderBinding.inflate(inflater, parent, false)
                PreLoaderViewHolder(binding)
            }
            VIEW_TYPE_WARNING -> {
                val binding = ItemWarningEmptyRestaurantsBinding.inflate(inflater, parent, false)
                WarningViewHolder(binding)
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
        // Only restaurant rows read the list. The pre-loader and warning holders have nothing to
        // bind, so their filler elements are never read.
        when (holder) {
            is RestaurantViewHolder -> holder.bind(list[position], position)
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
        when {
            // The end-of-list loader takes precedence over the other flags. Only the last element
            // is the loading row and every earlier one is a restaurant, so with 21 elements and
            // the loader on, position 20 is the loading row.
            isLoaderVisible -> if (position == list.size - 1) VIEW_TYPE_LOADING else VIEW_TYPE_RESTAURANT
            // Pre-loader and warning modes apply to every position. Their setters leave exactly
            // one filler element, so a single such row is shown.
            isPreLoaderVisible -> VIEW_TYPE_PRE_LOADER
            isWarningVisible -> VIEW_TYPE_WARNING
            else -> VIEW_TYPE_RESTAURANT
        }

    /**
     * Adds items to the list
     *
     * @param newRestaurantsData data set [GetRestaurantsResponse.Resto]
     */
    fun addItems(newRestaurantsData: List<GetRestaurantsResponse.Resto>) {
        // New data is appended to what is already held; call clear() first to replace it.
        list.addAll(newRestaurantsData)
        notifyDataSetChanged()
    }

    /**
     * Displays preloader
     */
    fun setPreLoaderVisible() {
        // Exactly one mode flag is set at a time. The list is emptied and one empty Resto is added
        // as the row this mode draws; its content is never bound.
        isPreLoaderVisible = true
        isWarningVisible = false
        isLoaderVisible = false
        clear()
        list.add(GetRestaurantsResponse.Resto())
        notifyItemInserted(list.size - 1)
    }

    /**
     * Displays warning
     */
    fun setWarningVisible() {
        // Same steps as setPreLoaderVisible, with only the warning flag set.
        isPreLoaderVisible = false
        isWarningVisible = true
        isLoaderVisible = false
        clear()
        list.add(GetRestaurantsResponse.Resto())
        notifyItemInserted(list.size - 1)
    }

    /**
     * Hides preloader and warning. List will displayed in that case
     */
    fun setListVisible() {
        // Only resets the flags. The list and the rows already displayed are left as they are.
        isPreLoaderVisible = false
        isWarningVisible = false
        isLoaderVisible = false
    }

    /**
     * Adds loading element in the end of the list
     */
    fun addLoading() {
        // The loader is an extra empty Resto at the end, so getItemCount includes it and
        // getItemViewType maps the last position to the loading row.
        isLoaderVisible = true
        list.add(GetRestaurantsResponse.Resto())
        notifyItemInserted(list.size - 1)
    }

    /**
     * Remove loading element in the end of the list if it exists
     */
    fun removeLoading() {
        // The flag is cleared first so the last position reverts to the restaurant type. The last
        // element is removed whenever the list is not empty, including a lone element at index 0.
        isLoaderVisible = false
        val position = list.size - 1
        if (position >= 0) {
            list.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    /**
     * Clears data set
     */
    fun clear() {
        list.clear()
        notifyDataSetChanged()
    }

    /**
     * Implementation of [ViewHolder] for restaurant
     */
    inner class RestaurantViewHolder(binding: ItemRestaurantBinding) :
        BaseViewHolder<ItemRestaurantBinding, GetRestaurantsResponse.Resto>(binding) {

        /**
         * Binds the view with data from item and position
         *
         * @param item data element of current item
         * @param position position of current item in the adapter
         */
        override fun bind(item: GetRestaurantsResponse.Resto, position: Int) {
            with(binding) {
                // The listener captures this binding's item, so every rebind replaces it with the
                // current one.
                itemLayout.setOnClickListener {
                    restaurantClickListener.onRestaurantClick(item)
                }

                textRestaurantsName.text = item.name ?: "Не указано"
                restaurantsAddress.text = item.address ?: "Не указано"

                price.text = item.price?.name ?: "Не указано"

                // Glide binds the request to avatarImage, so a recycled holder's earlier load is
                // replaced. The placeholder image covers both loading and failure.
                Glide.with(this@RestaurantsAdapter.context)
                    .load("https://images.example/" + item.image?.x)
                    .centerCrop()
                    .placeholder(R.drawable.placeholder_image)
                    .error(R.drawable.placeholder_image)
                    .into(avatarImage)

                // The marker colour cycles every four rows by adapter position: 0 red, 1 blue, 2
                // orange, 3 purple. For example, position 9 is blue.
                when (position % 4) {
                    0 -> rhombusImage.setImageResource(R.drawable.ic_rhombus_red)
                    1 -> rhombusImage.setImageResource(R.drawable.ic_rhombus_blue)
                    2 -> rhombusImage.setImageResource(R.drawable.ic_rhombus_orange)
                    3 -> rhombusImage.setImageResource(R.drawable.ic_rhombus_purple)
                }

                val types = item.types
                // The chip group is hidden when types is null or empty.
                if (types.isNullOrEmpty()) {
                    restoTypeChipGroup.visibility = View.GONE
                } else {
                    // A recycled holder still holds chips from a previous item, so they are
                    // removed before this item's types are added.
                    restoTypeChipGroup.removeAllViews()
                    restoTypeChipGroup.visibility = View.VISIBLE
                    val inflater = LayoutInflater.from(this@RestaurantsAdapter.context)
                    types.forEach { type ->
                        val typeChip = inflater.inflate(
                            R.layout.resto_type_chip_item,
                            null,
                            false
                        ) as Chip
                        // A null type or name gives a chip with no text.
                        typeChip.text = type?.name
                        restoTypeChipGroup.addView(typeChip)
                    }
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

    /**
     * Implementation of [ViewHolder] for pre loader row
     */
    inner class PreLoaderViewHolder(
        binding: ItemRestaurantsPreLoaderBinding
    ) : BaseViewHolder<ItemRestaurantsPreLoaderBinding, Boolean>(binding) {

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

    /**
     * Implementation of [ViewHolder] for warning row
     */
    inner class WarningViewHolder(
        binding: ItemWarningEmptyRestaurantsBinding
    ) : BaseViewHolder<ItemWarningEmptyRestaurantsBinding, Boolean>(binding) {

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
        private const val VIEW_TYPE_RESTAURANT = 1
        private const val VIEW_TYPE_PRE_LOADER = 2
        private const val VIEW_TYPE_WARNING = 3
    }
}
