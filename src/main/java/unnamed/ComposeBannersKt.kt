/*
 * Three stateless composable pieces for dismissible banners: an image with a circular close button
 * over its top-end corner, a padded text row with a close icon, and a modifier for a full-width
 * surface with rounded top corners. Closing only calls the caller's onClose lambda, so the caller
 * decides whether the banner stays on screen. Colours and text style are read from
 * AppColors.current and MaterialThemeProvider.current at composition time.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip

import www.metro.com.R

@Composable
fun painterBanner(painter: Painter, onClose: () -> Unit, modifier: Modifier) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // FillWidth with fillMaxWidth scales the painter to the banner's width, so the image
        // height, and with it the outer Box height, follows the painter's aspect ratio.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
        // The outer Box stacks its children, so this inner Box sits on top of the image, 20dp in
        // from the end edge and 16dp down from the top.
        Box(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(horizontal = 20.dp, vertical = 16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Clicks call onClose, and the button has a 32dp background in the surface colour,
            // clipped to a circle.
            IconButton(
                onClick = { onClose(); },
                modifier = Modifier
                    .background(
                        color = AppColors.current.surface,
                        shape = CircleShape
                    )
                    .size(32.dp)
            ) {

            }
        }
    }
}

@Composable
fun textWithCloseButton(
    text: String, onClose: () -> Unit,
    modifier: Modifier = Modifier, maxLines: Int = 1
) {
    Row(
        modifier = modifier
            .padding(16.dp)
    ) {
        // weight(1f) gives the text whatever width the spacer and icon leave, so long text is cut
        // with an ellipsis after maxLines lines and the icon stays in view.
        Text(
            text, maxLines = maxLines, overflow = TextOverflow.Ellipsis,
            color = AppColors.current.primaryText, style = MaterialThemeProvider.current.body,
            modifier = Modifier
                .weight(1f)
        )
        Spacer(modifier = Modifier.width(16.dp))
        // clickable comes before size, so the whole 24dp box is the tap target, and the 6dp
        // padding leaves 12dp for the drawn icon.
        Icon(painter = painterResource(R.drawable.ic_close),
             contentDescription = null, tint = AppColors.current.iconTint,
             modifier = Modifier
                 .clickable(role = Role.Button) { onClose() }
                 .size(24.dp)
                 .padding(6.dp)
        )
    }
}

/**
 * clip comes before background, so the rectangular fill is cut to the rounded top corners while
 * the bottom corners stay square; the function is composable because it reads AppColors.current.
 */
@Composable
fun roundedBackground(): Modifier = Modifier
    .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
    .background(
        AppColors.current.surface,
        shape = RectangleShape
    )
    .fillMaxWidth()
