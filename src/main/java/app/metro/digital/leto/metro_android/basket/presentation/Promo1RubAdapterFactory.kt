/*
 * Builds a new Promo1RubAdapter for use as a lazy initializer.
 */
package app.metro.digital.leto.metro_android.basket.presentation

import r4.Promo1RubAdapter

internal object Promo1RubAdapterFactory : Function0<Promo1RubAdapter> {
    override operator fun invoke(): Promo1RubAdapter = Promo1RubAdapter()
}
