/*
 * Renders a clickable, padded box showing the caption's image loaded asynchronously or, when there
 * is no image, a cached 24×24 close icon. One interaction source drives the click and feeds the
 * pressed state, which halves the box's alpha while held; each click passes caption.onClick to the
 * caller's callback.
 */
package unnamed

import ai.valdalix.gravity_sdk.models.OnClickModel
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter

/**
 * Composable function to render a removable image component: the element's image,
 * or a close icon when it has none. It is dimmed while pressed.
 * 
 * @param caption The element holding the image and its style
 * @param onNavigateToDeepLink Callback invoked with the element's click action when it is clicked
 */
@Composable
fun RemovableImage(
	caption: Close,
	onNavigateToDeepLink: (OnClickModel) -> Unit
) {
	val image = caption.image
	val style = caption.style

	val padding = style.padding
	val size = style.size
	val width = size?.width
	val height = size?.height
	val contentScale = style.contentScale ?: ContentScale.Crop
	// remember keeps one interaction source across recompositions, so the pressed state tracks the
	// same clicks that clickable reports.
	val interactionSource = remember { MutableInteractionSource() }
	val isPressed by interactionSource.collectIsPressedAsState()

	// Each side stays null when padding or that side is missing; ints become dp through Float, so
	// a start of 8 becomes 8.0.dp.
	val paddingMeasure = PaddingMeasure(
		padding?.start?.toFloat()?.dp,
		padding?.top?.toFloat()?.dp,
		padding?.end?.toFloat()?.dp,
		padding?.bottom?.toFloat()?.dp
	)

	// indication = null removes the default ripple, so the 0.5 alpha while pressed is the only
	// press feedback.
	Box(
		modifier = Modifier
			.layout(paddingMeasure)
			.clickable(interactionSource = interactionSource, indication = null) {
				onNavigateToDeepLink(caption.onClick)
			}
			.then(if (isPressed) Modifier.alpha(0.5f) else Modifier)

	) {
		if (image != null) {
			// Width and height are applied only when set; otherwise the painter's own size
			// decides.
			Image(
				painter = rememberAsyncImagePainter(image),
				contentDescription = null,
				modifier = Modifier
					.thenIf(width != null) { it.width(width!!.toFloat().dp) }
					.thenIf(height != null) { it.height(height!!.toFloat().dp) },
				contentScale = contentScale
			)
		} else {
			// The close icon is built once and cached
			var icon = closeIcon
			// closeIcon lives outside the function, so it is built on first need and later calls
			// reuse it.
			if (icon == null) {
				icon = VectorIcon.Builder(
					defaultWidth = 24.0f,
					defaultHeight = 24.0f,
					viewportWidth = 24.0f,
					viewportHeight = 24.0f
				).apply {
					path(
						fill = SolidColor(IconColors.fill),
						stroke = null,
						strokeLineWidth = 1.0f,
						strokeLineCap = StrokeCap.Butt,
						strokeLineJoin = StrokeJoin.Bevel,
						strokeLineMiter = 1.0f,
						pathFillType = PathFillType.NonZero
					) {
						// Traces the cross outline point by point in viewport units; close() joins
						// the last point back to the first.
						moveTo(19.0f, 6.41f)
						lineTo(17.59f, 5.0f)
						lineTo(12.0f, 10.59f)
						lineTo(6.41f, 5.0f)
						lineTo(5.0f, 6.41f)
						lineTo(10.59f, 12.0f)
						lineTo(5.0f, 17.59f)
						lineTo(6.41f, 19.0f)
						lineTo(12.0f, 13.41f)
						lineTo(17.59f, 19.0f)
						lineTo(19.0f, 17.59f)
						lineTo(13.41f, 12.0f)
						close()
					}
				}.build()
				closeIcon = icon
			}
			Icon(
				imageVector = icon,
				contentDescription = null
			)
		}
	}
}
