/*
 * Draws a product card: the image, a price and rating row, the name and one action control, with a
 * favorite button and an info column laid over the top corners. An age-limited product gets a
 * hidden image and a disclaimer, and its only action is the favorite button. Other products show a
 * stepper when the count is above zero and a fallback button otherwise. Each callback is called
 * with the model that was passed in.
 */
package unnamed

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

/**
 * The caller's modifier is chained after fillMaxWidth on the image, the cover and the disclaimer
 * alike, so all three get the same size and stack over each other inside the inner Box.
 */
@Composable
internal fun ContentLayout(
    model: ProductUi,
    onPrimaryClick: (ProductUi) -> Unit,
    onSecondaryClick: (ProductUi) -> Unit,
    onTertiaryClick: (ProductUi) -> Unit,
    onQuaternaryClick: (ProductUi) -> Unit,
    onFallbackClick: (ProductUi) -> Unit,
    modifier: Modifier = Modifier,
    contentScale: ContentScale,
    contentAlignment: Alignment,
) {
    val isAgeLimit = model.isAgeLimit
    val rating = model.rating
    Box {
        Column(
            modifier = Modifier.padding(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Box {
                var imageModifier = Modifier
                    .fillMaxWidth()
                    .then(modifier)
                if (isAgeLimit) {
                    // Blur needs Android 12; older versions get a graphics layer and a translucent cover instead
                    if (Build.VERSION.SDK_INT >= 31) {
                        imageModifier = imageModifier.blur(56.dp)
                    } else {
                        // Compose's remember keeps the same layer lambda across recompositions, so
                        // the modifier does not get a new block on every pass.
                        imageModifier = imageModifier.graphicsLayer(remember { ageLimitLayerBlock() })
                    }
                }
                ProductImage(imageModifier, model.imageUrl, contentScale, contentAlignment)
                // A Box stacks its children in the order they are added, so the cover and the
                // disclaimer, placed after the image, paint on top of it.
                if (isAgeLimit) {
                    if (Build.VERSION.SDK_INT < 31) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .then(modifier)
                                .background(Color.White.copy(alpha = 0.75f))
                        )
                    }
                    AgeLimitDisclaimer(
                        Modifier
                            .fillMaxWidth()
                            .then(modifier)
                    )
                }
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                LabeledValueRow(price = model.price, isRed = model.isRedPrice, oldPrice = model.oldPrice)
                // The rating shows only from 4.0 up: 3.9 hides it and 4.0 shows it.
                if (rating >= 4.0) {
                    RatingDisplay(rating = rating)
                }
            }

            LabeledText(model.name, model.name, Modifier, MaterialThemeProvider.current.body)

            // Branches are checked in order, so the age limit wins over the count. An age-limited
            // product with a count of 2 still shows the favorite button, and that button calls
            // onSecondaryClick.
            when {
                isAgeLimit -> FavoriteButton(Modifier.fillMaxWidth(), model) { onSecondaryClick(model) }
                model.counter.count > 0 -> {
                    // The stepper receives the tertiary and quaternary callbacks unwrapped,
                    // together with the model, so InputStepperSection decides when to call them
                    // and with what argument.
                    InputStepperSection(
                        Modifier
                            .fillMaxWidth()
                            .height(32.dp),
                        onTertiaryClick,
                        onQuaternaryClick,
                        model
                    )
                }
                else -> ProductActionButton(Modifier.fillMaxWidth()) { onFallbackClick(model) }
            }
        }

        // These overlays sit in the outer Box after the Column, so they draw over the image. Here
        // FavoriteButton is wired straight to onPrimaryClick, while the in-column one used for
        // age-limited items calls onSecondaryClick.
        if (!isAgeLimit) {
            FavoriteButton(Modifier.align(Alignment.TopEnd), model, onPrimaryClick)
            ProductInfoColumn(
                Modifier
                    .align(Alignment.TopStart)
                    .padding(8.dp),
                model
            )
        }
    }
}

// A plain layer; the translucent cover drawn over the image hides it.
private fun ageLimitLayerBlock(): GraphicsLayerScope.() -> Unit = {}
