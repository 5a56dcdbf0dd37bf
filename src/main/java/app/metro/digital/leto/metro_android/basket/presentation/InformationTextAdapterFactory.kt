/*
 * Builds a new InformationTextAdapter; serves as the initializer of a lazy delegate.
 */
package app.metro.digital.leto.metro_android.basket.presentation

import r4.InformationTextAdapter

internal object InformationTextAdapterFactory : Function0<InformationTextAdapter> {
    override operator fun invoke(): InformationTextAdapter = InformationTextAdapter()
}
