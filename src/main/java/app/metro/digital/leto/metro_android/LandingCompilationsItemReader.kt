/*
 * Reads each element of a landing's compilations list as a nested object, delegating its fields to
 * LandingCompilationReader.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseReader

internal object LandingCompilationsItemReader : Function1<ResponseReader.ListItemReader,
    ProductsCategoriesQuery.Compilation> {
  override fun invoke(reader: ResponseReader.ListItemReader) =
      reader.readObject(LandingCompilationReader)
}
