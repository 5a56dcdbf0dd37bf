/*
 * Turns the Icon2 constructor into a function value, so a reader callback can build an Icon2
 * object.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseReader

public object Icon2Reader : Function1<ResponseReader, ProductsCategoriesQuery.Icon2> {
  public override fun invoke(reader: ResponseReader): ProductsCategoriesQuery.Icon2 =
      ProductsCategoriesQuery.Icon2(reader)
}
