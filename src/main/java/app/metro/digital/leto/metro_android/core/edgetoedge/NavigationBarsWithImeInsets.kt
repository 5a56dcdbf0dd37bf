package app.metro.digital.leto.metro_android.core.edgetoedge

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.union
import androidx.compose.runtime.Composable

/** The navigation bars' insets, and the keyboard's while it is open: what stands below a bottom panel. */
@Composable
fun navigationBarsWithImeInsets(): WindowInsets = WindowInsets.navigationBars.union(WindowInsets.ime)
