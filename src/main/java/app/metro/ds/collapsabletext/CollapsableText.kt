/*
 * Keeps a collapsed flag as Compose state, starting collapsed. A Saver stores only that Boolean,
 * so the flag survives recreation.
 */
package app.metro.ds.collapsabletext

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver

class CollapsableText(

) {

    class CollapseTextState(
        isCollapsed: Boolean = true,
    ) {
        val collapsed: MutableState<Boolean> = mutableStateOf(isCollapsed)

        fun toggle() {
            collapsed.value = !collapsed.value
        }

        companion object {

            /**
             * Restore passes the saved Boolean into the constructor, so a saved false rebuilds an
             * expanded state.
             */
            val Saver: Saver<CollapseTextState, Boolean> = Saver(
                save = { it.collapsed.value },
                restore = ::CollapseTextState
            )

        }
    }

}
