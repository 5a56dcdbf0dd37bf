/*
 * Wraps the companion invoke of Promo_banners_top.Fragments as an Apollo ResponseFieldMapper. The
 * top banner's fragment data can then be read through the standard mapper interface.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName", "RemoveExplicitTypeArguments",
    "NestedLambdaShadowedImplicitParameter", "PropertyName", "RemoveExplicitSuperQualifier",
    "RedundantVisibilityModifier", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "LocalVariableName",
    "RemoveRedundantQualifierName", "WildcardTypeArgumentWithoutExplicitBounds",
    "UNUSED_ANONYMOUS_PARAMETER")
public class GetProductCategoriesQuery_Promo_banners_top_Fragments_Companion_Mapper_inlined_invoke_1
    : ResponseFieldMapper<GetProductCategoriesQuery.Promo_banners_top.Fragments> {
  // There is no logic beyond delegation here; the companion invoke's result or exception reaches
  // the caller as is.
  public override fun map(reader: ResponseReader): GetProductCategoriesQuery.Promo_banners_top.Fragments =
      GetProductCategoriesQuery.Promo_banners_top.Fragments.invoke(reader)
}
