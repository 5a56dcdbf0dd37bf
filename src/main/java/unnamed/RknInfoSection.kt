/*
 * Compose UI for a banner showing legal-entity info, with the legal name and an INN line placed
 * between a back-button header and a primary button. RKNBanner puts RKNContent in the center slot
 * of a three-slot column. The caller's modifier sizes that column, while the content gets a plain
 * Modifier.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

import app.metro.digital.leto.metro_android.banners.domain.model.RknInfo
import app.metro.ds.button.compose.MetroButton

import www.metro.com.R

@Composable
fun RKNContent(
    modifier: Modifier,
    info: RknInfo,
) {
    // The modifier passed in goes to both Text children, not to this Column.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The legal name is capped at two lines and ends in an ellipsis if it is longer.
        Text(
            text = info.legalName,
            style = MetroTypography.caption,
            color = AppColors.current.baseDark,
            modifier = modifier,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
        Text(
            text = stringResource(R.string.rkn_inn_info, info.inn),
            style = MetroTypography.caption,
            color = AppColors.current.baseDark,
            modifier = modifier
        )
    }
}

@Composable
fun RKNBanner(
    modifier: Modifier,
    onBackClick: () -> Unit,
    onNotNowClick: () -> Unit,
    info: RknInfo
) {
    // Only the top and bottom slots receive callbacks, and the center content only displays data.
    ThreeSlotLayout.ThreeSlotColumn(
        modifier = modifier.fillMaxWidth(),
        top = {
            Header(
                mode = HeaderMode.BUTTON,
                onStartButtonClick = onBackClick,
            )
        },
        bottom = {
            MetroButton(
                modifier = Modifier.fillMaxWidth(),
                text = RString.rkn_update_info.getValue(),
                onClick = onNotNowClick,
                style = MetroButton.Style.PRIMARY
            )
        },
        center = {
            RKNContent(
                modifier = Modifier,
                info = info
            )
        }
    )
}
