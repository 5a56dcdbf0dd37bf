package unnamed

/**
 * The replacement screen's events (ReplacementsReducer, ReplacementsViewModel): an option chosen, its
 * update's result, back and save. Written from its implementers and the reducer's `when`; no file held it.
 */
sealed interface ReplacementEvent
