/*
 * Maps a CharSequence to its String form through toString(), keeping every character as is.
 */
package app.metro.digital.leto.metro_android.address.presentation.map.picker

private object TextToString12 : (CharSequence) -> String {
    public override fun invoke(text: CharSequence): String {
        return text.toString()
    }
}
