/*
 * Accepts a Unit value and ignores it, doing no work.
 */
package ru.rustore.sdk.appupdate

internal object UnitIgnorer : (Unit) -> Unit {
    override fun invoke(unit: Unit) {}
}
