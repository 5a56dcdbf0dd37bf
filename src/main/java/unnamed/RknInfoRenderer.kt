/*
 * One composable lays out the sheet as a column: a header row, the INN line, the token and a
 * full-width button. Both taps go back to the caller as lambdas, so the renderer holds no state.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.metro.digital.leto.metro_android.banners.domain.model.RknInfo
import www.metro.com.R

/** Draws the advertiser's details of a banner (the RKN sheet). */
object RknInfoRenderer {

    /**
     * The advertiser's legal name with a close mark, its INN and the advertising token, and a
     * button that hands the token to [copyToken].
     */
    @Composable
    fun Banner(
        modifier: Modifier,
        copyToken: () -> Unit,
        close: () -> Unit,
        item: RknInfo,
    ) {
        // The 16dp padding is added after the caller's modifier, and children are spaced 8dp
        // apart.
        Column(
            modifier = modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the name all the width the icon leaves, keeping the icon at the
                // row's end.
                Text(text = item.legalName, modifier = Modifier.weight(1f))
                // With a null contentDescription, accessibility services announce nothing for this
                // icon.
                Icon(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp).clickable(onClick = close)
                )
            }
            // The INN is the format argument of the rkn_inn_info string.
            Text(text = stringResource(R.string.rkn_inn_info, item.inn))
            Text(text = item.token)
            // The button does no copying itself; copyToken does.
            Button(onClick = copyToken, modifier = Modifier.fillMaxWidth()) {
                Text(text = stringResource(R.string.copy_token))
            }
        }
    }
}
