/*
 * Accepts any throwable and does nothing with it.
 */
package ru.rustore.sdk.appupdate

internal object ThrowableIgnorer : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {}
}
