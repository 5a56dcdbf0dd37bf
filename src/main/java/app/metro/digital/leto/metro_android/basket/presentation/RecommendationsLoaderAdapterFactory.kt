/*
 * Builds a new RecommendationsLoaderAdapter; it is passed to a lazy delegate as the initializer.
 */
package app.metro.digital.leto.metro_android.basket.presentation

import r4.RecommendationsLoaderAdapter

internal object RecommendationsLoaderAdapterFactory : Function0<RecommendationsLoaderAdapter> {
    override operator fun invoke(): RecommendationsLoaderAdapter = RecommendationsLoaderAdapter()
}
