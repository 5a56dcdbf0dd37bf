/*
 * Draws one banner slot from a Resource<Banner>. Success draws an optional title, then the banner
 * picture with its ads mark inside a visibility tracker, and Idle draws a shimmering placeholder.
 * Loading and Failure draw nothing. Clicks on the picture and on the ads mark go to the caller's
 * callbacks, and visibility changes go out paired with the banner they belong to.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.metro.digital.leto.metro_android.banners.domain.model.Banner
import app.metro.digital.leto.metro_android.banners.domain.model.RknInfo
import app.metro.digital.leto.metro_android.kt.presentation.utils.VisibilityTracker

@Composable
fun BannerItem(
    state: Resource<Banner>,
    modifier: Modifier = Modifier,
    title: String? = null,
    showPlaceholderTitle: Boolean = true,
    onBannerClick: (Banner) -> Unit,
    onRknClick: (RknInfo) -> Unit,
    onBannerVisible: (Banner, Boolean) -> Unit,
) {
    // Only Success and Idle emit any UI, so the slot takes no space while the state is Loading or
    // Failure.
    when (state) {
        is Resource.Success -> BannerSuccessContent(modifier, title, state.data, onBannerClick, onRknClick, onBannerVisible)
        is Resource.Loading -> Unit
        is Resource.Idle -> BannerPlaceholder(modifier, showPlaceholderTitle)
        is Resource.Failure -> Unit
    }
}

@Composable
fun BannerSuccessContent(
    modifier: Modifier,
    title: String?,
    banner: Banner,
    onBannerClick: (Banner) -> Unit,
    onRknClick: (RknInfo) -> Unit,
    onBannerVisible: (Banner, Boolean) -> Unit
) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // With a null title no title row is emitted, so the 16dp spacing applies only between the
        // rows that exist.
        title?.let { BannerTitle(it) }

        // The lambda is remembered against both the callback and the banner, so it keeps the same
        // identity across recompositions until either one changes. A new banner gets a fresh
        // lambda that reports for that banner, not the old one.
        val onAppearanceChange = remember(onBannerVisible, banner) {
            { isBannerVisible: Boolean -> onBannerVisible(banner, isBannerVisible) }
        }

        VisibilityTracker(Modifier, onAppearanceChange, false) {
            // The banner's picture with its ads mark (the build's RknInfoBanner).
            RknInfoBanner(
                modifier = Modifier.fillMaxWidth(),
                imageUrl = banner.mobileImage.orEmpty(),
                info = banner.rknInfo,
                onClick = { onBannerClick(banner) },
                onInfoClick = onRknClick
            )
        }
    }
}

@Composable
fun BannerPlaceholder(modifier: Modifier, showPlaceholderTitle: Boolean) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.Start) {
        if (showPlaceholderTitle) {
            Box(
                modifier = Modifier
                    .shimmer()
                    .fillMaxWidth(0.7f)
                    .padding(16.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(AppColors.current.shimmer)
            )
        }
        Box(
            modifier = Modifier
                .shimmer()
                .fillMaxWidth(1.0f)
                .aspectRatio(1.33f)
                .clip(RoundedCornerShape(8.dp))
                .background(AppColors.current.shimmer)
        )
    }
}

@Composable
fun BannerTitle(title: String) {
    // The title takes its text style from MaterialThemeProvider and its colour from AppColors, so
    // it follows the current theme.
    Text(
        text = title,
        style = MaterialThemeProvider.current.title,
        color = AppColors.current.content
    )
}
