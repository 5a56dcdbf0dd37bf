package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.ProductsByArticleQuery.Packing

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Function value over Packing.invoke, so nested object reads can pass it.
 */
internal val packingReader = object : Function1<ResponseReader, Packing> {
  override fun invoke(reader: ResponseReader): Packing = Packing.invoke(reader)
}
