/*
 * A single shared function object that reads a LandingDTO from a ResponseReader by way of
 * LandingDTO's companion invoke. It is used for the top banner's fragments.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.fragment.LandingDTO
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName", "RemoveExplicitTypeArguments",
    "NestedLambdaShadowedImplicitParameter", "PropertyName", "RemoveExplicitSuperQualifier",
    "RedundantVisibilityModifier", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "LocalVariableName",
    "RemoveRedundantQualifierName", "WildcardTypeArgumentWithoutExplicitBounds")
/**
 * It holds no fields, so the one shared instance cannot carry anything between calls.
 */
internal object GetProductCategoriesQuery_Promo_banners_top_Fragments_Companion_invoke_1_landingDTO_1 :
    Lambda<LandingDTO>(1), Function1<ResponseReader, LandingDTO> {
  public override fun invoke(reader: ResponseReader): LandingDTO = LandingDTO.invoke(reader)
}
