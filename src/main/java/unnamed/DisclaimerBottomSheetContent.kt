/*
 * Draws the content of a disclaimer sheet in Compose: a header row with the title and a text close
 * button, then the description, then a full-width OK button. The composable keeps no state. Both
 * taps go straight to the lambdas the caller passes, so the caller decides what dismissing the
 * sheet means.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import www.metro.com.R

/**
 * A disclaimer sheet: its title with a close button, the description, and an OK button.
 */
@Composable
fun DisclaimerBottomSheetContent(
    title: String,
    description: String,
    onOkClick: () -> Unit,
    onCloseClicked: () -> Unit,
) {
    // spacedBy puts 12 dp between the header, the description and the button, with no gap before
    // the first child or after the last.
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the title all the width the close button leaves, so a long title
            // wraps instead of pushing the button out of the row.
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )
            TextButton(onClick = onCloseClicked) {
                Text(text = stringResource(R.string.close))
            }
        }
        Text(text = description, fontSize = 14.sp)
        Button(onClick = onOkClick, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.ok))
        }
    }
}
