/*
 * Renders the content of a disclaimer bottom sheet in a top-aligned column that takes part in
 * nested scrolling. Its close action dismisses the fragment that hosts the sheet.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import app.metro.digital.leto.metro_android.checkout_flow.disclaimer.ui.DisclaimerBottomSheetDialogFragment

@Composable
fun DisclaimerSheetContent(
    nestedScrollConnection: NestedScrollConnection,
    title: String,
    description: String,
    fragment: DisclaimerBottomSheetDialogFragment
) {
    // The connection receives nested scroll events from scrollable children, and the null
    // dispatcher means this column starts no scroll events of its own.
    Column(
        modifier = Modifier.nestedScroll(nestedScrollConnection, null),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // remember has no keys, so one DisclaimerAction is kept across recompositions, along with
        // the dismiss reference of the first fragment passed in.
        val action = remember { DisclaimerAction(onCloseClick = fragment::dismiss) }
        DisclaimerContent(title, description, action)
    }
}
