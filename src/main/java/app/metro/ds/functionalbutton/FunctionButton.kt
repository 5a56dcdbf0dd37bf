/*
 * Namespaces the style and state enums of the function button.
 */
package app.metro.ds.functionalbutton

object FunctionButton {
    enum class Style { PRIMARY, SECONDARY, WARNING }

    enum class State { DEFAULT, PRESSED, DISABLED }
}
