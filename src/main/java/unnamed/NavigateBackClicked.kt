package unnamed

/** The replacements screen's back tap: the screen closes without saving. */
data object NavigateBackClicked : ReplacementEvent
