/*
 * Commands the reducer hands off for work outside it; the only one applies a replacement option by
 * its id.
 */
package app.metro.digital.leto.metro_android.checkout_flow.replacements.tea

sealed interface ReplacementCommand {
    data class SelectReplacementOption(val optionId: String) :
        ReplacementCommand
}
