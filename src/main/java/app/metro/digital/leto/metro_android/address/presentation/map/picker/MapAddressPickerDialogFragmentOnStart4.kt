/*
 * Turns any character sequence into a plain String by calling its toString.
 */
package app.metro.digital.leto.metro_android.address.presentation.map.picker

internal object MapAddressPickerDialogFragmentOnStart4 : (CharSequence) -> String {
    override fun invoke(sequence: CharSequence): String = sequence.toString()
}
