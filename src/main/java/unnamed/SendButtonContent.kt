/*
 * Returns a composable lambda instead of drawing directly, so the caller can pass it as a button's
 * content slot. The centred Box fills the space the parent gives it, so switching between loader
 * and label does not change the button's size.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import app.metro.ds.loader.MetroLoader

import www.metro.com.R

// Content of the send button: a loader while sending, otherwise the "send" label.
internal fun sendButtonContent(
    isLoading: Boolean,
    useAlternateColor: Boolean
): @Composable () -> Unit = {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // While loading, the label is replaced by a loader in the LIGHT style, whatever
        // useAlternateColor is set to.
        if (isLoading) {
            Loader(
                modifier = Modifier.size(AppTheme.dimensions.loaderSize),
                style = MetroLoader.Style.LIGHT
            )
        } else {
            Text(
                text = stringResource(R.string.send),
                color = if (useAlternateColor) {
                    // useAlternateColor only chooses the label colour; the typography is always
                    // the button style.
                    AppTheme.colors.alternateText
                } else {
                    AppTheme.colors.defaultText
                },
                style = AppTheme.typography.button
            )
        }
    }
}
