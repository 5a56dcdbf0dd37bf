/*
 * Wraps a Resource2 whose Optional may or may not hold a URL string in Labels2in1UrlLoaded,
 * unchanged.
 */
package app.metro.digital.leto.metro_android.products_listing.presentation.tea

import unnamed.Resource2
import app.metro.digital.leto.metro_android.core.optional.Optional

import unnamed.Labels2in1UrlLoaded

object Labels2in1UrlLoadedMapper : (Resource2<Optional<String>>) -> Labels2in1UrlLoaded by ::Labels2in1UrlLoaded
