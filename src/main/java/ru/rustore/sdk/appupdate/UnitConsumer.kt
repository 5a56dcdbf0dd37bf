/*
 * Takes a Unit value and does nothing, so invoking it has no effect.
 */
package ru.rustore.sdk.appupdate

internal object UnitConsumer : (Unit) -> Unit {
    override fun invoke(unit: Unit) {}
}
