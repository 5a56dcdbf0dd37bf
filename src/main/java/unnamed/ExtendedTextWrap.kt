/*
 * Open, empty subclass of TextWrap that adds no behavior of its own.
 */
package unnamed

open class ExtendedTextWrap : TextWrap() {
}
