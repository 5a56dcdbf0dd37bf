/*
 * Supplies the top-level ResponseFieldMapper for GetProductCategoriesQuery. It turns a
 * ResponseReader over the query's response into a Data value through Data's companion invoke.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName", "RemoveExplicitTypeArguments",
    "NestedLambdaShadowedImplicitParameter", "PropertyName", "RemoveExplicitSuperQualifier",
    "RedundantVisibilityModifier", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "LocalVariableName",
    "RemoveRedundantQualifierName", "WildcardTypeArgumentWithoutExplicitBounds",
    "UNUSED_ANONYMOUS_PARAMETER")
public class GetProductCategoriesQuery_responseFieldMapper_inlined_invoke_1 :
    ResponseFieldMapper<GetProductCategoriesQuery.Data> {
  /**
   * The class holds no state and only forwards the reader, so the Data built depends entirely on
   * what the reader yields.
   */
  public override fun map(reader: ResponseReader): GetProductCategoriesQuery.Data =
      GetProductCategoriesQuery.Data.invoke(reader)
}
