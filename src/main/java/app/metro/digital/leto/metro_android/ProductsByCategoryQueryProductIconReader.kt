/*
 * A Function1 over ResponseReader that builds an Icon through Icon.invoke; ProductIconsListReader
 * uses it for each nested list element.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

internal object ProductsByCategoryQueryProductIconReader : Function1<ResponseReader, ProductsByCategoryQuery.Icon> {
  override fun invoke(reader: ResponseReader) = ProductsByCategoryQuery.Icon.invoke(reader)
}
