/*
 * Adapts the companion invoke of Promo_banners_top to Apollo's ResponseFieldMapper interface. A
 * ResponseReader over a top banner becomes a Promo_banners_top wherever a mapper object is
 * required.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName", "RemoveExplicitTypeArguments",
    "NestedLambdaShadowedImplicitParameter", "PropertyName", "RemoveExplicitSuperQualifier",
    "RedundantVisibilityModifier", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "LocalVariableName",
    "RemoveRedundantQualifierName", "WildcardTypeArgumentWithoutExplicitBounds",
    "UNUSED_ANONYMOUS_PARAMETER")
public class GetProductCategoriesQuery_Promo_banners_top_Companion_Mapper_inlined_invoke_1 :
    ResponseFieldMapper<GetProductCategoriesQuery.Promo_banners_top> {
  /**
   * Each map call simply forwards the reader. Because the class keeps no state, the result depends
   * only on what the reader supplies.
   */
  public override fun map(reader: ResponseReader): GetProductCategoriesQuery.Promo_banners_top =
      GetProductCategoriesQuery.Promo_banners_top.invoke(reader)
}
