/*
 * Shows a list of product image URLs, loading each one with Glide and reporting taps through
 * openItem. The holder takes the openItem callback when it is created, so the callback must be set
 * before any holders are made.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.presentation.adapter.imageadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.customview.adapter.BaseAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.HolderProductImageItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.target.Target

class ProductImageAdapter : BaseAdapter<String>() {
    /**
     * Both checks use plain string equality, so a changed URL counts as a different item, not as
     * an updated one.
     */
    override val areItemsTheSameCallback: (String, String) -> Boolean = { t1, t2 -> t1 == t2 }
    override val areContentsTheSameCallback: (String, String) -> Boolean = { t1, t2 -> t1 == t2 }

    var openItem: ((item: String) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<HolderProductImageItemBinding, String> {
        val binding =
            HolderProductImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // openItem is read only here. Assigning it after holders exist does not reach those
        // holders.
        return ViewHolder(binding, openItem)
    }

    class ViewHolder(
        binding: HolderProductImageItemBinding,
        private val openItem: ((item: String) -> Unit)?
    ) : BaseViewHolder<HolderProductImageItemBinding, String>(binding) {
        override fun bind(item: String, position: Int) = with(binding) {
            // The image loads at its original size and decodes as RGB_565, which has no alpha and
            // uses less memory per pixel. The same placeholder shows while loading and on failure.
            Glide.with(root.context).load(item)
                .override(Target.SIZE_ORIGINAL)
                .format(DecodeFormat.PREFER_RGB_565)
                .placeholder(R.drawable.ic_product_placeholder)
                .error(R.drawable.ic_product_placeholder)
                .into(productImageItem)

            // The listener is set again on every bind, so a recycled holder reports the URL it
            // currently shows.
            itemView.setOnClickListener { openItem?.invoke(item) }
        }
    }
}
