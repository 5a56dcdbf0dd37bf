/*
 * Composable row showing a text label followed by either a loading indicator or a toggle. While
 * isLoading is true, the toggle is not shown, so checked, onCheckedChange and enabled have no
 * effect.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.metro.ds.loader.MetroLoader
import app.metro.ds.toggle.MetroToggle

@Composable
@Suppress("LongParameterList")
fun ToggleRow(
    text: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    enabled: Boolean = true
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the label all the width left after the trailing control and the 8 dp
        // gap.
        Text(text = text, modifier = Modifier.weight(1f), style = appTypography().body)
        if (isLoading) {
            LoadingIndicator2(
                style = MetroLoader.Style.DARK,
                modifier = Modifier
                    .size(40.dp)
                    .heightIn(max = 24.dp)
            )
        } else {
            MetroToggle(checked = checked, onCheckedChange = onCheckedChange, enabled = enabled)
        }
    }
}
