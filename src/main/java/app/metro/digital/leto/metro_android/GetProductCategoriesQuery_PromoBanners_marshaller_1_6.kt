/*
 * Writes promo banners of the Promo_banners_top_stretched type into an Apollo list writer. Each
 * element's marshaller is passed to writeObject in the order the list holds them.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseWriter
import kotlin.jvm.internal.Lambda

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName", "RemoveExplicitTypeArguments",
    "NestedLambdaShadowedImplicitParameter", "PropertyName", "RemoveExplicitSuperQualifier",
    "RedundantVisibilityModifier", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "LocalVariableName",
    "RemoveRedundantQualifierName", "WildcardTypeArgumentWithoutExplicitBounds",
    "UNUSED_ANONYMOUS_PARAMETER")
internal object GetProductCategoriesQuery_PromoBanners_marshaller_1_6 :
    Lambda<Unit>(2), Function2<List<GetProductCategoriesQuery.Promo_banners_top_stretched?>?,
    ResponseWriter.ListItemWriter, kotlin.Unit> {
  public override fun invoke(list: List<GetProductCategoriesQuery.Promo_banners_top_stretched?>?,
      listItemWriter: ResponseWriter.ListItemWriter): Unit {
    // A null or empty list writes nothing, because forEach runs zero times or is skipped by the
    // safe call.
    list?.forEach {
      // For a null element, the safe call yields null, which is handed to writeObject as is. A
      // list of two with one null gives two writes.
      listItemWriter.writeObject(it?.marshaller())
    }
  }
}
