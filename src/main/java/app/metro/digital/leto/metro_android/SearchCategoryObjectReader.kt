/*
 * Builds an ActionCategoriesQuery.Category by passing the reader straight to the Category
 * constructor.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchCategoryObjectReader : Function1<ResponseReader, ActionCategoriesQuery.Category> {
  override fun invoke(reader: ResponseReader): ActionCategoriesQuery.Category = ActionCategoriesQuery.Category(reader)
}
