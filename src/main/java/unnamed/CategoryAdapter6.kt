/*
 * Shows first-level catalog categories in a RecyclerView. Each row shows a name and an image
 * requested at imageSize for both dimensions. When the category has a token, a blurred overlay is
 * also shown, and clicking it passes the token to onTokenClick. Tapping the token view flips the
 * overlay and resizes the blur view. Items are matched by id but always count as changed, so
 * matching rows are rebound on every submitted list.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.catalog.domain.model.FirstLevelCategory
import www.metro.com.R

class CategoryAdapter(
    val imageSize: Int,
    val onCategoryClick: (FirstLevelCategory) -> Unit,
    val requestManager: x99,
    val onTokenClick: (String) -> Unit
) : DataBindingAdapter<FirstLevelCategory, CategoryAdapter.CategoryViewHolder>(DiffCallback) {

    class CategoryViewHolder(
        binding: CategoryItemBinding,
        val onCategoryClick: (FirstLevelCategory) -> Unit,
        val imageSize: Int,
        val requestManager: x99,
        val onTokenClick: (String) -> Unit,
    ) : BindingViewHolder<CategoryItemBinding, FirstLevelCategory>(binding) {

        /**
         * The post runs one toggle after the holder is created, so the overlay starts in the
         * opposite visibility from the inflated layout.
         */
        init {
            binding.root.post { toggleExpanded() }
        }

        override fun bind(position: Int, item: FirstLevelCategory) {
            with(binding) {
                // Listeners are set again on every bind because holders are reused and must act on
                // the current item.
                root.setOnClickListener { onCategoryClick(item) }
                title.text = item.name
                requestManager.o(item.image)
                    .N_2(aa9().v(imageSize, imageSize))
                    .w(R.drawable.category_placeholder)
                    .i(R.drawable.category_placeholder)
                    .T(image)

                blurView.setupWith(blurTarget)
                    .e(true)
                    .setBlurRadius(5f)

                // The blur is shown only for a non-null, non-empty token.
                blurView.isVisible = !item.rknToken.isNullOrEmpty()
                // Clipping to the background outline makes the blurred area follow the view
                // background's shape.
                blurView.outlineProvider = ViewOutlineProvider.BACKGROUND
                blurView.clipToOutline = true
                overlay.setOnClickListener {
                    // A null token makes this click do nothing.
                    item.rknToken?.let { token -> onTokenClick(token) }
                }
                tokenView.setOnClickListener { toggleExpanded() }
            }
        }

        /**
         * The width is chosen from the overlay's visibility before the flip. A visible overlay,
         * about to hide, gives WRAP_CONTENT. A hidden overlay, about to show, gives 0.75 ×
         * imageSize; for example, 200 gives 150. The layout params are reassigned so the new width
         * is applied.
         */
        fun toggleExpanded() {
            with(binding) {
                val newWidth = if (overlay.isVisible) {
                    ViewGroup.LayoutParams.WRAP_CONTENT
                } else {
                    CashbackConverter.roundToInt(imageSize * 0.75f)
                }

                with(blurView.layoutParams) {
                    width = newWidth
                    blurView.layoutParams = this
                }

                overlay.isVisible = !overlay.isVisible
            }
        }
    }

    /**
     * The binding is inflated without attaching it to the parent, because RecyclerView adds the
     * item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        CategoryViewHolder(
            binding = CategoryItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onCategoryClick = onCategoryClick,
            imageSize = imageSize,
            requestManager = requestManager,
            onTokenClick = onTokenClick,
        )

    object DiffCallback : DiffUtil.ItemCallback<FirstLevelCategory>() {
        // Returning false means every item matched by id is rebound whenever a new list is
        // submitted.
        override fun areContentsTheSame(
            oldItem: FirstLevelCategory,
            newItem: FirstLevelCategory
        ): Boolean = false

        override fun areItemsTheSame(
            oldItem: FirstLevelCategory,
            newItem: FirstLevelCategory
        ): Boolean = oldItem.id == newItem.id
    }
}
