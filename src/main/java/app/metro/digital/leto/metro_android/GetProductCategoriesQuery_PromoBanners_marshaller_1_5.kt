/*
 * Writes promo banners of the Promo_banners_mobile_metro_today type into an Apollo list writer.
 * Each element's own marshaller goes to writeObject, one call per element, keeping list order.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseWriter
import kotlin.jvm.internal.Lambda

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName", "RemoveExplicitTypeArguments",
    "NestedLambdaShadowedImplicitParameter", "PropertyName", "RemoveExplicitSuperQualifier",
    "RedundantVisibilityModifier", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "LocalVariableName",
    "RemoveRedundantQualifierName", "WildcardTypeArgumentWithoutExplicitBounds",
    "UNUSED_ANONYMOUS_PARAMETER")
internal object GetProductCategoriesQuery_PromoBanners_marshaller_1_5 :
    Lambda<Unit>(2), Function2<List<GetProductCategoriesQuery.Promo_banners_mobile_metro_today?>?,
    ResponseWriter.ListItemWriter, kotlin.Unit> {
  public override fun invoke(
      list: List<GetProductCategoriesQuery.Promo_banners_mobile_metro_today?>?,
      listItemWriter: ResponseWriter.ListItemWriter):
      Unit {
    // When the list itself is null, the safe call skips iteration entirely and no item reaches the
    // writer.
    list?.forEach {
      // A null element still produces a writeObject call, with null in place of a marshaller, so
      // the number of writes equals the list size.
      listItemWriter.writeObject(it?.marshaller())
    }
  }
}
