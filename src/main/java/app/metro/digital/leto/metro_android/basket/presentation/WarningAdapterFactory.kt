/*
 * Builds a new WarningAdapter for use as a lazy initializer.
 */
package app.metro.digital.leto.metro_android.basket.presentation

import r4.WarningAdapter

internal object WarningAdapterFactory : Function0<WarningAdapter> {
    override operator fun invoke(): WarningAdapter = WarningAdapter()
}
