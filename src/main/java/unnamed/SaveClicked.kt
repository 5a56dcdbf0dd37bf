package unnamed

/** The replacements screen's Save tap: the option marked selected is to be saved. */
data object SaveClicked : ReplacementEvent
