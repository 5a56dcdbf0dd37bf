/*
 * Lists ten app screens as enum constants, from Main to MyProfile.
 */
package app.metro.digital.leto.metro_android.owox

enum class OwoxScreenName {
    Main,
    Catalog,
    ProductPage,
    SearchResults,
    WishList,
    Cart,
    Favourites,
    Orders,
    Checkout,
    MyProfile,
}
