package app.metro.digital.leto.metro_android.products_listing.presentation.tea

import unnamed.Labels2in1UrlLoaded
import unnamed.Resource

/**
 * Implements the function by delegating to the Labels2in1UrlLoaded constructor reference.
 */
object Labels2in1UrlLoadedMapper : (Resource<String, ErrorMessage>) -> Labels2in1UrlLoaded by ::Labels2in1UrlLoaded
