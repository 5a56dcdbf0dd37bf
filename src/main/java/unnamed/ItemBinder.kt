/*
 * Binds a ViewHolderWrapper's binding to its item, choosing the branch by bindingType. Value 0
 * sizes a PDF catalog card and loads its first image with Glide, 1 sets previously purchased
 * product images, and any other value sets promo-code authorization text. The payload list is
 * ignored. Each branch casts both binding and item, so a mismatched type throws
 * ClassCastException.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import www.metro.com.R

class ItemBinder(val source: ViewHolderWrapper<Any?>, val bindingType: Int) : (List<*>) -> Unit {

  override fun invoke(payload: List<*>) {
    when (bindingType) {
      // PDF catalog card
      0 -> {
        val cardItemBinding = source.binding as CardItemBinding
        val imageView: AppCompatImageView = cardItemBinding.imageView
        val cardView: View = cardItemBinding.cardView
        val imageUrl: String = (source.item() as PdfCatalogViewItem).catalogModel.getFirstImage()
        val context: Context = source.context

        cardView.layoutParams.let {
          // The card is 43.5% of the screen width, e.g. a 1080 px screen gives (1080 ×
          // 0.435).toInt() = 469 px. Reassigning layoutParams makes the view pick up the new
          // width.
          it.width = (getScreenWidth(context) * 0.435).toInt()
          cardView.layoutParams = it
        }

        (imageView.layoutParams as ConstraintLayout.LayoutParams).run {
          // Set height based on item width and ratio
          dimensionRatio = "0.754:1"
        }

        // Glide shows the placeholder until the request completes and reports the outcome to a
        // CatalogImageLoadListener built over the card binding.
        Glide.with(context)
          .load(imageUrl)
          .placeholder(R.drawable.placeholder_image)
          .listener(CatalogImageLoadListener(cardItemBinding))
          .into(imageView)
      }
      // Previously purchased products
      1 -> {
        val binder = source.binding as PreviouslyPurchasedWidgetBinding
        val images = (source.item() as ProductImagesViewItem).images
        binder.productImages.setImages(images)
      }
      // Promo codes that need authorization
      else -> {
        val viewHolder = source.binding as CardViewBinding
        viewHolder.titleText.setText((source.item() as PromoCodesNeedAuthorizationViewItem).text)
      }
    }
  }
}
