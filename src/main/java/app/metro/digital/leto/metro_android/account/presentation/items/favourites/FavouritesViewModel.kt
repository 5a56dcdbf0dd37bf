/*
 * Declares a class with no members; it holds no state.
 */
package app.metro.digital.leto.metro_android.account.presentation.items.favourites

class FavouritesViewModel
