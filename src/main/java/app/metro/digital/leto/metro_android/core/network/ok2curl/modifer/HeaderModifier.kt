/*
 * Pairs a header test with a transform that returns a nullable header.
 */
package app.metro.digital.leto.metro_android.core.network.ok2curl.modifer

import app.metro.digital.leto.metro_android.core.network.ok2curl.Header

interface HeaderModifier {
    fun matches(header: Header): Boolean
    fun modify(header: Header): Header?
}
