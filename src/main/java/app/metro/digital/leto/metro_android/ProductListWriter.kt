package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ProductsByArticleQuery.Product

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal val productListWriter = object : Function2<List<Product?>?, ListItemWriter, Unit> {
  override fun invoke(listItems: List<Product?>?, listItemWriter: ListItemWriter) {
    // A null list writes nothing; a null product hands writeObject a null marshaller.
    listItems?.forEach { listItem ->
      listItemWriter.writeObject(listItem?.marshaller())
    }
  }
}
