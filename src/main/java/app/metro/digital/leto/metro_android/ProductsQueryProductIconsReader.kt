/*
 * Reads each element of a product's icons list as a nested object, handing it to
 * ProductsQueryProductIconReader, which builds the Icon.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ProductsQuery.Icon
import com.apollographql.apollo.api.internal.ResponseReader

internal object ProductsQueryProductIconsReader : (ResponseReader.ListItemReader) -> Icon {
    override fun invoke(reader: ResponseReader.ListItemReader): Icon =
        reader.readObject(ProductsQueryProductIconReader)
}
