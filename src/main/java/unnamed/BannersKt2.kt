/*
 * Draws a remote image banner. RknInfoBanner fills its box with a cropped image and, only when an
 * RknInfo is given, lays an AdsBanner chip over the top-right corner. LoadImage fetches the image
 * with Coil and shows the same placeholder drawable while loading and on failure. Taps on the
 * image and taps on the chip go to separate callbacks, and the chip's callback receives the same
 * RknInfo that was passed in.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.metro.digital.leto.metro_android.banners.domain.model.RknInfo
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import androidx.compose.ui.graphics.Color
import coil3.request.error
import coil3.request.placeholder
import www.metro.com.R

@Composable
fun AdsBanner(modifier: Modifier, onClick: () -> Unit) {
    // Modifier order matters here: the background comes before padding, so the 4.dp inset sits
    // inside the rounded shape, and clickable comes after padding, so only the inner padded area
    // responds to taps.
    Row(
        modifier = modifier
            .background(Color.Black.copy(alpha = 0.4f), RoundedCornerShape(16.dp))
            .padding(4.dp)
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // contentDescription is null, so accessibility services skip the icon and rely on the text
        // beside it.
        Icon(
            painter = painterResource(R.drawable.ic_info_white_gray),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = Color.White
        )
        Text(
            text = stringResource(R.string.ads),
            color = Color.White,
            style = MaterialThemeProvider.current.caption
        )
    }
}


@Composable
fun RknInfoBanner(
    modifier: Modifier,
    imageUrl: String,
    info: RknInfo?,
    onClick: () -> Unit,
    onInfoClick: (RknInfo) -> Unit
) {
    // TopStart is the default for children, but the chip overrides it with align(TopEnd), so it
    // ends up inset by the box's 8.dp plus its own 8.dp.
    Box(
        modifier = modifier.padding(8.dp),
        contentAlignment = Alignment.TopStart
    ) {
        LoadImage(modifier = Modifier.fillMaxSize().clickable(onClick = onClick), url = imageUrl)
        // When info is null, no chip is drawn, and only the clickable image remains.
        info?.let {
            AdsBanner(
                modifier = Modifier.padding(8.dp).align(Alignment.TopEnd),
                onClick = { onInfoClick(info) }
            )
        }
    }
}

@Composable
fun LoadImage(modifier: Modifier, url: String) {
    // Crop scales the image to cover the modifier's bounds and cuts off whatever overflows.
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(url)
            .placeholder(R.drawable.placeholder_image)
            .error(R.drawable.placeholder_image)
            .build(),
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.Crop
    )
}
