package unnamed

import java.util.function.Function

/** The replacements screen's state as its content shows it: the options and the loading flag. */
class ReplacementsResultMapper : Function<ReplacementsState, ReplacementsUiState> {
    override fun apply(state: ReplacementsState): ReplacementsUiState =
        ReplacementsUiState(replacementOptions = state.replacementOptions, isLoading = state.isLoading)
}
