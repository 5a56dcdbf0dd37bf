/*
 * Special-prices dialog content where the title and button must be StringText and the body text is
 * optional.
 */
package unnamed

import app.metro.digital.leto.metro_android.core.Text

data class SpecialPricesDialogData(
    val title: Text.StringText,
    val text: Text?,
    val buttonText: Text.StringText,
)
