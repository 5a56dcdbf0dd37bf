/*
 * Serializes a nullable list of third-level categories one item at a time through a
 * ListItemWriter.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseWriter

public object ThirdLevelCategoriesWriter : Function2<List<ProductsCategoriesQuery.ThirdLevelCategory?>?,
    ResponseWriter.ListItemWriter, Unit> {
  public override fun invoke(
    `value`: List<ProductsCategoriesQuery.ThirdLevelCategory?>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ) {
    // A null list writes nothing at all.
    if (value != null) {
        for (value_ in value) {
          // A null element is passed on as a null marshaller rather than skipped.
          listItemWriter.writeObject(marshaller = value_?.marshaller())
        }

    }
  }
}
