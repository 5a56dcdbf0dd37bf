/*
 * Shows shops in a RecyclerView, either as shop rows or as a placeholder row, using the
 * ShopListItem sealed class as the item type. getItemViewType maps each item to a view type
 * constant, and onCreateViewHolder turns that constant back into the matching holder.
 * ShopDiffCallback lets the base adapter compare lists first by key, then by equality. Shop rows
 * show the full name, the name as address, and a distance from the GPS model's last known location
 * when there is one. Tapping a row passes the shop and the GPS model to the presenter.
 */
package unnamed

import android.location.Location
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.databinding.HolderNoItemViewBinding
import app.metro.digital.leto.metro_android.databinding.ShopListItemBinding
import app.metro.digital.leto.metro_android.flow.profile.shoplist.presenter.ShopListPresenter
import app.metro.digital.leto.metro_android.helpers.orZero
import app.metro.digital.leto.metro_android.managers.gps.GPSModel
import app.metro.digital.leto.metro_android.models.shop.ShopModel
import java.text.DecimalFormat
import www.metro.com.R

/**
 * Adapter implementation for list of shop
 *
 * @property presenter presenter notified about shop selection
 * @property gpsModel GPS module wrapper to obtain location data
 */
class ShopListAdapter(
    val presenter: ShopListPresenter,
    val gpsModel: GPSModel
) :
    DataBindingAdapter<ShopListAdapter.ShopListItem>(
        ShopListAdapter.ShopDiffCallback
    ) {

    // 672 - empty placeholder, 695 - shop row
    override fun getItemViewType(position: Int): Int {
        // The when is exhaustive over the sealed class, so a new ShopListItem subtype will not
        // compile until it gets a view type here.
        return when (getItem(position)) {
            is ShopListItem.EmptyItem -> 672
            is ShopListItem.ShopItem -> 695
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // These constants must match the ones returned by getItemViewType, and any other value
        // throws.
        return when (viewType) {
            672 -> NoItemViewHolder(
                HolderNoItemViewBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            695 -> ShopViewHolder(
                ShopListItemBinding.inflate(inflater, parent, false),
                gpsModel,
                presenter
            )
            else -> throw IllegalArgumentException("Unknown viewType - $viewType")
        }
    }

    class ShopViewHolder(
        binding: ShopListItemBinding,
        val gpsModel: GPSModel,
        presenter: ShopListPresenter
    ) :
        BindingViewHolder<ShopListItemBinding, ShopListAdapter.ShopListItem>(
            binding
        ) {
        val presenter: ShopSelectionListener = presenter
        /**
         * Both formats are built once per holder on first use, because they need itemView's
         * context to read the unit strings. LazyThreadSafetyMode.NONE skips locking, so they must
         * only be touched from one thread.
         */
        private val metersFormat by lazy(LazyThreadSafetyMode.NONE) { DecimalFormat("# " + itemView.context.getString(R.string.distance_m)) }
        private val kilometersFormat by lazy(LazyThreadSafetyMode.NONE) { DecimalFormat("#.# " + itemView.context.getString(R.string.distance_km)) }

        init {
            // The listener reads the holder's current item when the click happens instead of
            // capturing it at bind time, so a recycled holder reports whatever it is bound to now.
            // Taps on a non-shop item do nothing.
            binding.root.setOnClickListener {
                (item as? ShopListItem.ShopItem)?.let { presenter.onShopSelected(it.model, gpsModel) }
            }
        }

        /**
         * For a non-shop item the views are left unchanged.
         */
        override fun bind(position: Int, item: ShopListAdapter.ShopListItem) {
            if (item is ShopListItem.ShopItem) {
                val model = item.model
                with(binding) {
                    name.text = model.getFullName()
                    address.text = model.name

                    val location = gpsModel.mLastKnownLocation
                    // Hiding the view when there is no location keeps a recycled row from showing
                    // a distance left over from an earlier shop.
                    distance.isVisible = location != null
                    if (location != null) {
                        distance.text = Location("").apply {
                            latitude = model.coordinates?.latitude.orZero()
                            longitude = model.coordinates?.longitude.orZero()
                        }.let {
                            // Under 1000 m the distance is shown in whole meters, otherwise in
                            // kilometers to one decimal, each with its unit. For example, 850.4 m
                            // gives "850 м" and 1234 m gives "1.2 км". DecimalFormat rounds half-even,
                            // so 999.6 m still shows as "1000 м".
                            val distanceMeters = location.distanceTo(it)
                            // distanceTo returns a Float in meters, and dividing by 1000.0 makes
                            // the kilometer value a Double.
                            if (distanceMeters < 1000f) metersFormat.format(distanceMeters)
                            else kilometersFormat.format(distanceMeters / 1000.0)
                        }
                    }
                }
            }
        }
    }

    class NoItemViewHolder(binding: HolderNoItemViewBinding) :
        BindingViewHolder<HolderNoItemViewBinding, ShopListAdapter.ShopListItem>(binding)

    interface ShopSelectionListener {
        fun onShopSelected(shop: ShopModel, gpsModel: GPSModel)
    }

    object ShopDiffCallback : DiffUtil.ItemCallback<ShopListItem>() {
        /**
         * Shops match by model.id and the placeholder matches by itself. Two shops with equal ids,
         * including two null ids, count as the same item.
         */
        override fun areItemsTheSame(oldItem: ShopListItem, newItem: ShopListItem) =
            oldItem.getKey() == newItem.getKey()

        /**
         * This is data class equality, so for ShopItem the result depends on how ShopModel
         * implements equals.
         */
        override fun areContentsTheSame(oldItem: ShopListItem, newItem: ShopListItem) =
            oldItem == newItem
    }

    sealed class ShopListItem {
        abstract fun getKey(): Any?

        data object EmptyItem : ShopListItem() {
            override fun toString(): String = "Empty"
            // The key is the singleton itself, so an old placeholder always matches a new one.
            override fun getKey(): Any = this
        }

        data class ShopItem(val model: ShopModel) : ShopListItem() {
            override fun getKey(): Any? = model.id
            override fun toString(): String = "Shop(model=$model)"
        }
    }
}
