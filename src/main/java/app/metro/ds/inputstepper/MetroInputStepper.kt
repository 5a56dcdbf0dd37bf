/*
 * Namespaces the three sizes of the design system's input stepper.
 */
package app.metro.ds.inputstepper

object MetroInputStepper {
    enum class Size { SMALL, MEDIUM, LARGE }
}
