/*
 * Writes the input variables of GetProductCategoriesQuery through an Apollo InputFieldWriter. The
 * marshaller keeps the query it was built with, and each marshal call sends that query's storeId
 * as a single integer variable.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName", "RemoveExplicitTypeArguments",
    "NestedLambdaShadowedImplicitParameter", "PropertyName", "RemoveExplicitSuperQualifier",
    "RedundantVisibilityModifier", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "LocalVariableName",
    "RemoveRedundantQualifierName", "WildcardTypeArgumentWithoutExplicitBounds",
    "UNUSED_ANONYMOUS_PARAMETER")
public class GetProductCategoriesQuery_variables_1_marshaller_inlined_invoke_1(
  private val query: GetProductCategoriesQuery
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter): Unit {
    // The string key is the variable name written alongside the value. It is the only variable
    // this marshaller emits.
    writer.writeInt("storeId", query.storeId)
  }
}
