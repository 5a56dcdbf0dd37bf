/*
 * Writes a product list item by item in list order, each Product through its own marshaller; a
 * null list writes nothing, and a null product passes a null marshaller.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ProductsByCategoryQuery.Product
import com.apollographql.apollo.api.internal.ResponseWriter

import kotlin.Unit

object CategoryProductsWriter : (List<Product?>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(value: List<Product?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    value?.forEach { value_ ->
      listItemWriter.writeObject(
      	value_?.marshaller()
      )
    }
  }
}
