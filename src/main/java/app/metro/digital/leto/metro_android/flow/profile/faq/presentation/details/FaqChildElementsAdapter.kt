/*
 * Shows the elements of one FAQ entry in a list, with a text row or an image row chosen by each
 * element's type. The element type picks a layout resource id, that id serves as the view type,
 * and view-holder creation maps it back to the matching holder class. Both holders pass element
 * actions, and the text holder also passes tapped links, to one optional listener that is handed
 * to each holder when it is created.
 */
package app.metro.digital.leto.metro_android.flow.profile.faq.presentation.details

import android.view.LayoutInflater
import android.view.ViewGroup

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.customview.adapter.BaseAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.ListItemFaqChildElementImageBinding
import app.metro.digital.leto.metro_android.databinding.ListItemFaqChildElementTextBinding
import app.metro.digital.leto.metro_android.flow.basket.order_checkout.delivery.presenter.HtmlFormatter
import app.metro.digital.leto.metro_android.flow.profile.faq.data.datasource.remote.model.FaqChildElementType
import app.metro.digital.leto.metro_android.flow.profile.faq.data.db.model.FaqChildElementEntity
import app.metro.digital.leto.metro_android.helpers.InternalLinkMovementMethod

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class FaqChildElementsAdapter : BaseAdapter<FaqChildElementEntity>() {

    companion object {
        private const val RESOLUTION_DELIMITER = "x"
        private const val RESOLUTION_WIDTH_INDEX = 0
        private const val RESOLUTION_HEIGHT_INDEX = 1
        private const val HTTP = "http://"
        private const val HTTPS = "https://"
        private const val IGNORE_CASE = true
        private const val IMAGE_CORNER_RADIUS = 100
    }

    /**
     * This is read only when a holder is created, so it must be set before the list builds its
     * rows; holders that already exist keep the listener they were given.
     */
    var onClickListener: ((String) -> Unit)? = null

    /**
     * Items are the same element when their ids match; their contents are then compared with
     * data-class equality.
     */
    override val areItemsTheSameCallback: (FaqChildElementEntity, FaqChildElementEntity) -> Boolean =
        { old, new -> old.id == new.id }

    override val areContentsTheSameCallback: (FaqChildElementEntity, FaqChildElementEntity) -> Boolean =
        { old, new -> old == new }

    /**
     * This returns a layout id rather than a small index. Because the when is an expression over
     * the enum, adding a type without a branch here fails to compile.
     */
    override fun getItemViewType(position: Int): Int =
        when (items[position].type) {
            FaqChildElementType.TEXT -> R.layout.list_item_faq_child_element_text
            FaqChildElementType.IMAGE -> R.layout.list_item_faq_child_element_image
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, FaqChildElementEntity> {
        val inflater = LayoutInflater.from(parent.context)

        // Any view type other than the two layout ids returned by getItemViewType throws.
        return when (viewType) {
            R.layout.list_item_faq_child_element_text -> TextFaqChildElementViewHolder(
                ListItemFaqChildElementTextBinding.inflate(inflater, parent, false),
                onClickListener
            )
            R.layout.list_item_faq_child_element_image -> ImageFaqChildElementViewHolder(
                ListItemFaqChildElementImageBinding.inflate(inflater, parent, false),
                onClickListener
            )
            else -> throw IllegalArgumentException("unsupported view type")
        }
    }

    class TextFaqChildElementViewHolder(
        binding: ListItemFaqChildElementTextBinding,
        private val actionListener: ((String) -> Unit)?
    ) : BaseViewHolder<ListItemFaqChildElementTextBinding, FaqChildElementEntity>(binding) {

        override fun bind(item: FaqChildElementEntity, position: Int) {
            with(binding.text) {
                text = HtmlFormatter.convertHtml(item.value.replace(HTTP, HTTPS, IGNORE_CASE))

                // A tapped link's string goes to the listener, and the lambda always returns true.
                movementMethod = InternalLinkMovementMethod {
                    actionListener?.invoke(it)
                    true
                }

                // A click on the whole view sends the element's action; nothing happens when the
                // action or the listener is null.
                setOnClickListener {
                    item.action?.let { actionListener?.invoke(it) }
                }
            }
        }
    }

    class ImageFaqChildElementViewHolder(
        binding: ListItemFaqChildElementImageBinding,
        private val actionListener: ((String) -> Unit)?
    ) : BaseViewHolder<ListItemFaqChildElementImageBinding, FaqChildElementEntity>(binding) {

        override fun bind(item: FaqChildElementEntity, position: Int) {
            with(binding.image) {
                // The resolution is read as width, then height: "300x200" splits into [300, 200]
                // and requests a 300 by 200 size. A null value, "300x", "300X200" or any part that
                // is not a number fails the check and falls through to the load without a size;
                // "300x200x5" passes, and its third part is ignored.
                item.resolution
                    ?.split(RESOLUTION_DELIMITER)
                    ?.takeIf { parts ->
                        parts.size > RESOLUTION_HEIGHT_INDEX && parts.all { it.toIntOrNull() != null }
                    }?.map { it.toInt() }
                    ?.let {
                        Glide
                            .with(context)
                            .load(item.value)
                            .transform(RoundedCorners(IMAGE_CORNER_RADIUS))
                            .apply(
                                RequestOptions()
                                    .override(
                                        it[RESOLUTION_WIDTH_INDEX],
                                        it[RESOLUTION_HEIGHT_INDEX]
                                    )
                            )
                            .into(this)
                    }
                    ?: Glide.with(context)
                        .load(item.value)
                        .transform(RoundedCorners(IMAGE_CORNER_RADIUS))
                        .into(this)

                setOnClickListener {
                    item.action?.let { actionListener?.invoke(it) }
                }
            }
        }
    }
}
