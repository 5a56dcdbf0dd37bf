package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ProductsByArticleQuery.Stock

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal val productStockListWriter = object : Function2<List<Stock?>?, ListItemWriter, Unit> {
  override fun invoke(listItems: List<Stock?>?, listItemWriter: ListItemWriter) {
    // A null list writes nothing; a null stock hands writeObject a null marshaller.
    listItems?.forEach { listItem ->
      listItemWriter.writeObject(listItem?.marshaller())
    }
  }
}
