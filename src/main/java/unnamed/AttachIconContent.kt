/*
 * Composable that centres an attach-file icon in all the space its parent allows, with the tint
 * showing whether the attach action is highlighted.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import www.metro.com.R

@Composable
fun AttachIconContent(
    highlighted: Boolean
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        appDimens()
        // Draws the clip drawable at a fixed 24 dp with a localized attach-file description for
        // accessibility, and picks the highlighted or default tint from appColors().
        Icon(
            painter = painterResource(id = R.drawable.vector_ic_clip_white),
            contentDescription = stringResource(id = R.string.attach_file),
            modifier = Modifier.size(24.dp),
            tint = if (highlighted) appColors().highlightedTint else appColors().defaultTint
        )
    }
}
