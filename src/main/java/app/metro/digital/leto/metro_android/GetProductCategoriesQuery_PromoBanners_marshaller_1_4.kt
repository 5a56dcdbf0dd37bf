/*
 * Writes promo banners of the Promo_banners_mobile_offer type into an Apollo list writer. Each
 * element hands its own marshaller to writeObject, one call per element, in list order.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseWriter
import kotlin.jvm.internal.Lambda

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName", "RemoveExplicitTypeArguments",
    "NestedLambdaShadowedImplicitParameter", "PropertyName", "RemoveExplicitSuperQualifier",
    "RedundantVisibilityModifier", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "LocalVariableName",
    "RemoveRedundantQualifierName", "WildcardTypeArgumentWithoutExplicitBounds",
    "UNUSED_ANONYMOUS_PARAMETER")
internal object GetProductCategoriesQuery_PromoBanners_marshaller_1_4 :
    Lambda<Unit>(2), Function2<List<GetProductCategoriesQuery.Promo_banners_mobile_offer?>?,
    ResponseWriter.ListItemWriter, kotlin.Unit> {
  public override fun invoke(list: List<GetProductCategoriesQuery.Promo_banners_mobile_offer?>?,
      listItemWriter: ResponseWriter.ListItemWriter): Unit
      {
    // A null list skips the loop, so nothing is written for it, and an empty list writes nothing
    // as well.
    list?.forEach {
      // The safe call passes null for a null element, so that slot still gets one writeObject
      // call. For example, three elements with a null middle one produce three writes.
      listItemWriter.writeObject(it?.marshaller())
    }
  }
}
