/*
 * A Function1 over ResponseReader that passes the reader to PackFactors.invoke and returns the
 * result, typed as a nullable PackFactors.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

internal object PackingPackFactorsReader : Function1<ResponseReader, ProductsByCategoryQuery.PackFactors?> {
  override fun invoke(reader: ResponseReader) = ProductsByCategoryQuery.PackFactors.invoke(reader)
}
