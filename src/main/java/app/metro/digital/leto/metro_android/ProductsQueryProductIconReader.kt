/*
 * Builds one Icon from the reader of a nested object via Icon.invoke;
 * ProductsQueryProductIconsReader uses it for each list element.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ProductsQuery.Icon
import com.apollographql.apollo.api.internal.ResponseReader

internal object ProductsQueryProductIconReader : (ResponseReader) -> Icon {
    override fun invoke(reader: ResponseReader): Icon = Icon.invoke(reader)
}
