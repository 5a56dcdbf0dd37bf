package app.metro.digital.leto.metro_android.kt.presentation.utils

import android.content.res.Resources
import java.io.IOException

/**
 * Written from its caller (PaymentFragment's terms of purchase): the text of an asset file, or
 * null when the app has no such asset.
 */
fun getAssetString(resources: Resources, fileName: String): String? =
    try {
        resources.assets.open(fileName).bufferedReader().use { it.readText() }
    } catch (e: IOException) {
        null
    }
