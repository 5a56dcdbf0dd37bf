/*
 * Builds a permission prompt as a single column that is rounded only at the top: a banner image
 * with a close action, then a title, a message and two stacked full-width buttons.
 * PrePermissionUiState supplies optional resource ids for the image, title and subtitle. The three
 * callbacks go straight through: onDismiss to the banner's close action, onAllow to the primary
 * button and onNotNow to the ghost button.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.metro.ds.button.compose.MetroButton
import app.metro.ds.button.compose.MetroButton.Size
import app.metro.ds.button.compose.MetroButton.Style

import www.metro.com.R

/**
 * Primary, large button; the caller's modifier (here horizontal padding) is applied before
 * fillMaxWidth, so the button fills the width left inside that padding.
 */
@Composable
fun AllowButton(modifier: Modifier, onClick: () -> Unit) {
    MetroButton(
        modifier.fillMaxWidth(1f),
        Style.PRIMARY,
        Size.LARGE,
        text = stringResource(R.string.pre_permission_allow_button),
        onClick = onClick
    )
}

/**
 * Same layout as AllowButton but in the ghost style, so it reads as the secondary choice.
 */
@Composable
fun NotNowButton(modifier: Modifier, onClick: () -> Unit) {
    MetroButton(
        modifier.fillMaxWidth(1f),
        Style.GHOST,
        Size.LARGE,
        text = stringResource(R.string.pre_permission_not_now_button),
        onClick = onClick
    )
}

@Composable
fun PrePermissionDialogContent(
    modifier: Modifier = Modifier,
    state: PrePermissionUiState,
    onDismiss: () -> Unit,
    onAllow: () -> Unit,
    onNotNow: () -> Unit,
) {

    // One padding value keeps the title, message and both buttons aligned on the same inset, while
    // the banner stays edge to edge.
    val horizontalPadding = 16.dp

    Column(
        modifier = modifier
            .background(
                color = AppColors.current.background,
                shape = RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp)
            )
            .fillMaxWidth(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Clipping the banner with the column's top-rounded shape keeps the image inside the
        // rounded corners; a null iconRes falls back to the promo drawable.
        painterBanner(
            modifier = Modifier.clip(RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp)).fillMaxWidth(1f),
            onClose = onDismiss,
            painter = painterResource(state.iconRes ?: R.drawable.img_pre_permission_dialog_promo),
        )

        Spacer(
            modifier = Modifier.height(16.dp),
        )

        Title(state, Modifier.padding(horizontal = horizontalPadding))

        Spacer(
            modifier = Modifier.height(4.dp),
        )

        Message(state, Modifier.padding(horizontal = horizontalPadding))

        Spacer(modifier = Modifier.height(16.dp))

        AllowButton(
            Modifier.padding(horizontal = horizontalPadding),
            onAllow,
        )

        Spacer(modifier = Modifier.height(8.dp))

        NotNowButton(
            Modifier.padding(horizontal = horizontalPadding),
            onNotNow,
        )

        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * A null subtitle id renders an empty Text rather than dropping it, so the spacing around it stays
 * the same.
 */
@Composable
fun Message(state: PrePermissionUiState, modifier: Modifier) {
    Text(
        state.subtitleText?.let { stringResource(it) }.orEmpty(),
        modifier = modifier.fillMaxWidth(1f),
        color = AppColors.current.textSecondary,
        style = MaterialThemeProvider.current.body,
    )
}

/**
 * The title is limited to two lines; a null title id renders as empty text.
 */
@Composable
fun Title(state: PrePermissionUiState, modifier: Modifier) {
    Text(
        state.titleText?.let { stringResource(it) }.orEmpty(),
        modifier = modifier.fillMaxWidth(1f),
        color = AppColors.current.textPrimary,
        style = MaterialThemeProvider.current.heading,
        maxLines = 2,
    )
}
