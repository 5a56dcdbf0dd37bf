/*
 * Draws the replacement selection screen: a Scaffold whose transparent, flat top bar shows the
 * title and a back button wired to callbacks.onBackClick, over a full-size LazyColumn with one row
 * per entry in state.replacementOptions. Each row shows the option's description and its selected
 * flag. A tap hands that option to callbacks.onSelectReplacement through a
 * ReplacementSelectionAction. The screen holds no state of its own, so which row is selected comes
 * entirely from state.
 */
package app.metro.digital.leto.metro_android.checkout_flow.replacements.ui.content

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.metro.digital.leto.metro_android.R

import unnamed.ReplacementOptionItem
import unnamed.ReplacementsCallbacks
import unnamed.ReplacementsUiState

@Composable
internal fun ReplacementsContent(
    state: ReplacementsUiState,
    callbacks: ReplacementsCallbacks
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = stringResource(R.string.replacements)) },
                navigationIcon = {
                    IconButton(onClick = callbacks.onBackClick) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Rounded.ArrowBack,
                            contentDescription = stringResource(R.string.back)
                        )
                    }
                },
                backgroundColor = Color.Transparent,
                elevation = 0.dp
            )
        }
    ) { padding ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
        ) {
            // Each entry pairs an option in data with its own isSelected flag, so every row reads
            // its selection directly instead of comparing against a separately held selected
            // value.
            items(state.replacementOptions) { selectable ->
                val option = selectable.data
                ReplacementOptionItem(
                    title = option.description,
                    selected = selectable.isSelected,
                    onClick = remember(callbacks, option) {
                        // Remembered with callbacks and option as keys, so the same action object
                        // is passed on every recomposition until either of them changes, which
                        // keeps the row's onClick argument equal between passes.
                        ReplacementSelectionAction(
                            callbacks = callbacks,
                            option = option
                        )
                    },
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}
