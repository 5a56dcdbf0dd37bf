/*
 * Compose content of the special-price sheet. It resolves each text of SpecialPricesDialogData
 * with the current context and routes the two button taps to the caller's lambdas.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import www.metro.com.R

/**
 * The special-price sheet's content: its title with a close button, its text (when it has one)
 * and its primary button.
 */
@Composable
fun SpecialPricesDialog(
    data: SpecialPricesDialogData,
    onPrimaryButtonClick: () -> Unit,
    onCloseButtonClick: () -> Unit,
    modifier: Modifier?,
) {
    val context = LocalContext.current
    // A null modifier falls back to the plain Modifier, so the column always fills the width with
    // 16dp padding.
    Column((modifier ?: Modifier).fillMaxWidth().padding(16.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // Weight 1f lets the title take the leftover width, which keeps the close button at
            // the row's end however long the title is.
            Text(data.title.getAsString(context), Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
            TextButton(onClick = onCloseButtonClick) { Text(stringResource(R.string.close)) }
        }
        // When text is null, nothing is drawn, and the button sits straight under the title row.
        data.text?.let { Text(it.getAsString(context), Modifier.padding(vertical = 8.dp)) }
        Button(onClick = onPrimaryButtonClick, modifier = Modifier.fillMaxWidth()) { Text(data.buttonText.getAsString(context)) }
    }
}
