/*
 * Renders FAQ child elements in a RecyclerView as either HTML text or a Glide-loaded image.
 * getItemViewType maps each item's type to a layout resource ID, onCreateViewHolder inflates the
 * matching binding from that same ID, and each holder's bind wires clicks to the onUrlClick
 * callback passed in at construction. DiffCallback compares items by id for identity and by full
 * equality for content.
 */
package unnamed

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.flow.profile.faq.data.datasource.remote.model.FaqChildElementType
import app.metro.digital.leto.metro_android.flow.profile.faq.data.db.model.FaqChildElementEntity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import unnamed.RequestOptions
import www.metro.com.R

class FaqChildElementAdapter(
    private val onUrlClick: ((String) -> Unit)
) : BaseListAdapter<FaqChildElementEntity>(DiffCallback) {

    /**
     * Layout resource IDs double as view type keys, so onCreateViewHolder must match these same
     * two IDs.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position).type) {
            FaqChildElementType.TEXT -> R.layout.list_item_faq_child_element_text
            FaqChildElementType.IMAGE -> R.layout.list_item_faq_child_element_image
        }
    }

    /**
     * Any view type other than the two layouts throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflaterHolder = LayoutInflater.from(parent.context)
        when (viewType) {
            R.layout.list_item_faq_child_element_text -> {
                val binding = ListItemFaqChildElementTextBinding.inflate(
                    layoutInflaterHolder,
                    parent,
                    false
                )
                return TextViewHolder(binding, onUrlClick)
            }
            R.layout.list_item_faq_child_element_image -> {
                val binding = ListItemFaqChildElementImageBinding.inflate(
                    layoutInflaterHolder,
                    parent,
                    false
                )
                return ImageViewHolder(binding, onUrlClick)
            }
            else -> throw IllegalArgumentException("unsupported view type")
        }
    }

    class TextViewHolder(
        override val binding: ListItemFaqChildElementTextBinding,
        private val onUrlClick: ((String) -> Unit)
    ) : BaseViewHolder<ListItemFaqChildElementTextBinding, FaqChildElementEntity>(binding) {

        override fun bind(position: Int, item: FaqChildElementEntity) {
            binding.text.apply {
                text = item.value
                    .replace(
                        oldValue = "http://",
                        newValue = "https://",
                        ignoreCase = true
                    )
                    .let {
                        Html.fromHtml(
                            it,
                            Html.FROM_HTML_MODE_LEGACY
                        )
                    }
                // The handler's URL callback forwards straight to onUrlClick.
                movementMethod = LinkMovementHandler { url ->
                    onUrlClick.invoke(url)
                }
                setOnClickListener {
                    item.value.run(onUrlClick)
                }
            }
        }
    }

    class ImageViewHolder(
        override val binding: ListItemFaqChildElementImageBinding,
        private val onUrlClick: ((String) -> Unit)
    ) : BaseViewHolder<ListItemFaqChildElementImageBinding, FaqChildElementEntity>(binding) {

        override fun bind(position: Int, item: FaqChildElementEntity) {
            val imageView = binding.image
            // Resolution is read as WIDTHxHEIGHT, e.g. "640x480" gives [640, 480]; non-numeric
            // parts are dropped, so "640xabc" yields a single size.
            val sizes = item.resolution?.split("x")?.mapNotNull { it.toIntOrNull() }

            // With fewer than two sizes, including a null resolution, the image loads without a
            // size override.
            if (sizes != null && sizes.size >= 2) {
                Glide
                    .with(imageView.context)
                    .load(item.value)
                    .transform(RoundedCorners(100))
                    .apply(
                      RequestOptions()
                        .override(sizes[0], sizes[1])
                    )
                    .into(imageView)
            } else {
                Glide
                    .with(imageView.context)
                    .load(item.value)
                    .transform(RoundedCorners(100))
                    .into(imageView)
            }

            // The click passes the same value Glide loads to onUrlClick.
            imageView.setOnClickListener {
                item.value.run(onUrlClick)
            }
        }
    }


    object DiffCallback : DiffUtil.ItemCallback<FaqChildElementEntity>() {

        override fun areItemsTheSame(
            oldItem: FaqChildElementEntity,
            newItem: FaqChildElementEntity
        ): Boolean {
            // Items match by id; areContentsTheSame then uses full equals to decide whether to
            // rebind.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: FaqChildElementEntity,
            newItem: FaqChildElementEntity
        ): Boolean {
            return oldItem == newItem
        }
    }
}
