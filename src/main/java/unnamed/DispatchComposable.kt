/*
 * Draws one of two screens chosen by kind, casting the untyped model, styles and arg to the types
 * that branch expects. Kind 0 shows a centered loader while loading, and otherwise a scrolling
 * column of top and bottom sections followed by an item list. Any other kind shows a single
 * full-width save button whose spinner follows the saving flag. Callers must pair kind with
 * matching model, styles and arg types, or the casts throw ClassCastException.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.metro.ds.button.compose.MetroButton.Size
import app.metro.ds.button.compose.MetroButton.Style
import app.metro.ds.loader.MetroLoader.Style as LoaderStyle
import www.metro.com.R

class DispatchComposable(
    private val kind: Int,
    private val model: Any,
    private val styles: Any,
) {
    @Composable
    operator fun invoke(
        arg: Any,
    ) {
        // Only kind 0 reads arg; the else branch ignores it.
        when (kind) {
            0 -> {
                val state = model as FeedbackUiState
                val actions = styles as FeedbackActions
                // The padding applies to both the loading box and the content column, so both stay
                // clear of the surrounding layout.
                val contentPadding = arg as GridScope
                // While loading, the loader replaces the whole content, so neither section nor the
                // list is composed.
                if (state.isLoading) {
                    Box(
                        modifier = Modifier.fillMaxSize().padding(contentPadding),
                        contentAlignment = Alignment.Center
                    ) {
                        themeDimensions()
                        Loader(Modifier.size(48.dp), LoaderStyle.DARK)
                    }
                } else {
                    // The vertical scroll lets both sections plus the list grow taller than the
                    // screen.
                    Column(
                        modifier = Modifier.fillMaxSize().padding(contentPadding).verticalScroll(rememberScrollState())
                    ) {
                        TopSection(state, actions.onTopPrimary, actions.onTopSecondary, null)
                        BottomSection(state, actions.onBottomPrimary, actions.onBottomSecondary, null)
                        // An empty item list skips both the spacing call and the list, so nothing
                        // trails the bottom section.
                        if (state.items.isNotEmpty()) {
                            themeDimensions()
                            ItemList(state.items, actions.onItemClick, Modifier.padding(horizontal = 16.dp))
                        }
                    }
                }
            }
            else -> {
                // The isSaving flag drives the button's loading state, so the button shows
                // progress while a save runs.
                val state = model as ReplacementsUiState
                val actions = styles as ClickAction
                ActionButton(
                    text = stringResource(R.string.save),
                    isLoading = state.isSaving,
                    onClick = actions.onClick,
                    style = Style.PRIMARY,
                    size = Size.LARGE,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}
