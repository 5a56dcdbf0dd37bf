/*
 * Renders one entry of the dialog's image list as a 48 dp image that Coil loads asynchronously
 * from the URL at the given index.
 */
package app.metro.digital.leto.metro_android.basket_flow.ui.cannot_order

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import www.metro.com.R

/** Shows the product image at the given index, with a placeholder while loading and on error. */
class CannotOrderDialogImageItem(
  private val images: List<String>,
) {
  @Composable
  operator fun invoke(
    item: LazyItemScope,
    index: Int,
  ) {
    // index must lie within images, otherwise this lookup throws IndexOutOfBoundsException.
    val url = images[index]
    // The null content description marks the image as decorative for accessibility services.
    // ContentScale.Fit scales the whole image into the square without cropping.
    AsyncImage(
        modifier = Modifier.size(48.dp),
        model = url,
        contentDescription = null,
        alignment = Alignment.Center,
        placeholder = painterResource(R.drawable.ic_product_placeholder),
        error = painterResource(R.drawable.ic_product_placeholder),
        contentScale = ContentScale.Fit,
    )
  }
}
