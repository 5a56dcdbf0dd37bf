/*
 * Draws a row of stars for a fractional rating. For each star RatingBar works out how much of it
 * the rating covers, snaps that to stepSize, and lays an active-tint StarIcon, clipped with a
 * shape built from that fraction, over an inactive-tint one.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kotlin.math.round

import www.metro.com.R

@Composable
fun RatingBar(
    rating: Float,
    modifier: Modifier = Modifier,
    stepSize: Float = 0.1f,
    count: Int = 5,
    starSize: Float = 14f,
    spacing: Float = 2f
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(spacing.dp)
    ) {
        // One star per count, spaced by spacing dp; sizes are plain floats converted to dp here.
        repeat(count) { index ->
            // Part of this star covered by the rating, snapped to a multiple of stepSize
            val localFill = when {
                // Stars wholly below the rating are full, the star the rating ends in gets the
                // fractional part, and later stars get 0.
                rating >= index + 1 -> 1f
                rating > index && rating <= index + 1 -> {
                    rating - index
                }

                else -> 0f
            }
            // Example: rating 3.46, stepSize 0.1, index 3 gives localFill 0.46, round(4.6) = 5, so
            // snappedFill is 0.5; stars 0 to 2 are 1, star 4 is 0.
            val snappedFill = round(localFill / stepSize) * stepSize

            Box(
                modifier = Modifier.width(starSize.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                StarIcon(
                    modifier = Modifier.fillMaxSize(),
                    tint = AppColors.current.starInactive
                )
                // matchParentSize gives the overlay the same bounds as the one star, so the clip
                // fraction is relative to that star.
                Box(
                    modifier = Modifier.matchParentSize().clip(FillFractionShape(snappedFill)),
                    contentAlignment = Alignment.CenterStart
                ) {
                    StarIcon(
                        modifier = Modifier.fillMaxSize(),
                        tint = AppColors.current.starActive
                    )
                }
            }
        }
    }
}

@Composable
fun StarIcon(
    modifier: Modifier,
    tint: Color
) {
    // contentDescription is null, so accessibility services treat each star as decorative.
    Icon(
        painter = painterResource(id = R.drawable.ic_star_filled_24),
        contentDescription = null,
        modifier = modifier,
        tint = tint
    )
}
