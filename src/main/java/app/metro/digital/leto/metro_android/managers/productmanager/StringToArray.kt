/*
 * Splits on single spaces only, so "a  b" gives "a", "", "b".
 */
package app.metro.digital.leto.metro_android.managers.productmanager

object StringToArray {
    fun getStringSpaceToArray(string : String) : Array<String> {
        return string.split(" ").toTypedArray()
    }
}
