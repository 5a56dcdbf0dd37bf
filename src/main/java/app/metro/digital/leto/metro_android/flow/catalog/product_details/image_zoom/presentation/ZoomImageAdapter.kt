/*
 * Lists full-size product images, where each item is an image address. Binding shows a blurred,
 * size-capped preview first and then starts the full-size load. When that load succeeds, the
 * listener hides the blurred layer and reveals the zoom view. When it fails, it logs the error and
 * may show a short toast. Items are compared by plain string equality, so any changed address
 * counts as a different item.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.image_zoom.presentation

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.loger.DebugLog
import app.metro.digital.leto.metro_android.core.optional.ifPresent
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.ListItemZoomImageBinding
import app.metro.digital.leto.metro_android.general.ErrorFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ZoomImageAdapter : ListAdapter<String, ZoomImageAdapter.ViewHolder>(ZoomItemDiffUtil) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemZoomImageBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position)
    }

    class ViewHolder(
        binding: ListItemZoomImageBinding
    ) : BaseViewHolder<ListItemZoomImageBinding, String>(binding) {

        /**
         * One request manager per holder, created on first bind from the item view's context and
         * reused on later binds.
         */
        private val glide by lazy {
            Glide.with(itemView.context)
        }

        override fun bind(item: String, position: Int) {
            with(binding) {
                // Reset on each bind so that a recycled holder shows the blurred preview again
                // until its own full image is ready.
                blurContainer.visibility = View.VISIBLE
                // Blurs what is drawn under root and keeps refreshing, so the blur follows the
                // preview once it loads.
                blurContainer
                    .setupWith(root)
                    .setBlurAutoUpdate(true)
                    .setBlurRadius(BLUR_RADIUS)
                    .setBlurEnabled(true)
                // The preview uses the same size cap as the thumbnail strip, e.g. "img" becomes
                // "img?maxwidth=256&maxheight=256".
                glide.load(item + POSTFIX_TO_LOAD_SMALL_IMAGES)
                    .placeholder(R.drawable.placeholder)
                    .into(blurImage)
                glide.load(item)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            DebugLog.showErrorLogInDebugBuild(TAG, e?.message ?: "", e)
                            e?.let {
                                // No toast is shown when Glide passes no exception or when
                                // createErrorMessage returns null.
                                ErrorFactory.createErrorMessage(it)?.ifPresent { message ->
                                    Toast.makeText(
                                        root.context, message, Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                            // Returning false leaves Glide to apply its usual failure handling to
                            // the target; the blurred preview stays visible, since nothing here
                            // hides it.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Swapping here rather than in bind keeps the blurred preview up until
                            // the full image is ready.
                            blurContainer.visibility = View.GONE
                            zoomImage.visibility = View.VISIBLE
                            // False lets Glide still set the drawable on zoomImage as usual.
                            return false
                        }
                    })
                    .into(zoomImage)
            }
        }
    }

    object ZoomItemDiffUtil : DiffUtil.ItemCallback<String>() {

        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
    }

    private companion object {
        const val POSTFIX_TO_LOAD_SMALL_IMAGES = "?maxwidth=256&maxheight=256"
        const val BLUR_RADIUS = 5F
        const val TAG = "ZoomImageAdapter"
    }
}
