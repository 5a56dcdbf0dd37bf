package app.metro.digital.leto.metro_android.shopping_list.favorites.presentation.tea

import app.metro.digital.leto.metro_android.core.rx.Resource

/**
 * Passes every Resource state through; the updater keeps only a success value.
 */
internal object FetchLabels2in1UrlMapper : (Resource<String>) -> FavoritesMsg.DataUpdate {
    override fun invoke(result: Resource<String>): FavoritesMsg.DataUpdate {
        return FavoritesMsg.DataUpdate.Labels2in1UrlLoaded(result)
    }
}
