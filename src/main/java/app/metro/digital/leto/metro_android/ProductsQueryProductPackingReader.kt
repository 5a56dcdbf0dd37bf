/*
 * Builds a product's Packing from the reader of a nested object by delegating to Packing.invoke,
 * for use as a field reader function.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ProductsQuery.Packing
import com.apollographql.apollo.api.internal.ResponseReader

internal object ProductsQueryProductPackingReader : (ResponseReader) -> Packing {
    override fun invoke(reader: ResponseReader): Packing = Packing.invoke(reader)
}
