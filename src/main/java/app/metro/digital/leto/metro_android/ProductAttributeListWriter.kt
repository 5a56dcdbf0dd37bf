package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ProductsByArticleQuery.Attribute

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal val productAttributeListWriter = object : Function2<List<Attribute?>?, ListItemWriter, Unit> {
  override fun invoke(listItems: List<Attribute?>?, listItemWriter: ListItemWriter) {
    // A null list writes nothing; a null attribute hands writeObject a null marshaller.
    listItems?.forEach { listItem ->
      listItemWriter.writeObject(listItem?.marshaller())
    }
  }
}
