/*
 * Declares the two parcelable requests the favourites router accepts: a shared list of article
 * numbers, or the plain favourites screen.
 */
package app.metro.digital.leto.metro_android.flow.favorites

import android.os.Parcelable

import app.metro.digital.leto.metro_android.core.navigation.RouterParam

import kotlinx.parcelize.Parcelize

sealed class FavoritesNavigation : RouterParam, Parcelable {
    @Parcelize
    data class Shared(val articles: List<Int>) : FavoritesNavigation()

    @Parcelize
    object Favorites : FavoritesNavigation()
}
