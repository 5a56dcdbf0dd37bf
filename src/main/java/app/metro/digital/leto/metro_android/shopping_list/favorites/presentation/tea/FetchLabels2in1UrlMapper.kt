/*
 * Wraps every result of the labels URL fetch, success or failure, into a Labels2in1UrlLoaded
 * message for the reducer.
 */
package app.metro.digital.leto.metro_android.shopping_list.favorites.presentation.tea

import app.metro.digital.leto.metro_android.core.optional.Optional
import unnamed.Resource2

internal object FetchLabels2in1UrlMapper : (Resource2<Optional<String>>) -> FavoritesMsg.DataUpdate {
    override fun invoke(result: Resource2<Optional<String>>): FavoritesMsg.DataUpdate {
        return FavoritesMsg.DataUpdate.Labels2in1UrlLoaded(result)
    }
}
