package app.metro.digital.leto.metro_android.shopping_list.favorites.presentation.tea

import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.Some
import unnamed.Resource2
import unnamed.getOrNull

// The favourites store's readers of a loaded optional value (FavoriteProductsUpdater calls them):
// the value that has come and is present, else null.

/** The Some of a loaded value; null while loading, on an error, or when nothing came. */
fun <T> Resource2<Optional<T>>.getSuccessValue(): Some<T>? = dataOrNull() as? Some<T>

/** The loaded value inside its Optional, else null. */
fun <T> Resource2<Optional<T>>.getNestedValue(): T? = getOrNull()
