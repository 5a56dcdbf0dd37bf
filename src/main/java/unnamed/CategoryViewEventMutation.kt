/*
 * A GraphQL mutation that reports a category view, carrying the category path, session, device
 * type and OS version. id, name and b return fixed strings. c writes the variables: categoryPath
 * and session always, deviceType only when it is the x87.c case, and osVersion always through
 * e7.b(e7.h). The response is read by CategoryViewEventAdapter into CategoryViewEventData, whose
 * nullable payload holds a nullable success flag.
 */
package unnamed

import app.metro.digital.leto.metro_android.integration_api.type.DeviceType

data class CategoryViewEventMutation(
  val categoryPath: String,
  val session: String,
  val deviceType: x87<DeviceType>,
  val osVersion: x87.c<String?>,
) : es6<CategoryViewEventMutation.CategoryViewEventData> {
  override fun id(): String =
      "c88c5ed88b2d302892aa115e143a91c0c2f0245de9e9be354c3a496ca3b3623e"

  override fun name(): String = "CategoryViewEvent"

  /**
   * The query text marks categoryPath and session as required (String!) and deviceType and
   * osVersion as optional, which matches the x87 wrappers on the last two constructor fields.
   */
  override fun b(): String =
      "mutation CategoryViewEvent(\$categoryPath: String!, \$session: String!, \$deviceType: DeviceType, \$osVersion: String) { category_view_event(categoryPath: \$categoryPath, session: \$session, deviceType: \$deviceType, osVersion: \$osVersion) { success } }"

  override fun a(): k17<CategoryViewEventData> = k17(CategoryViewEventAdapter, false)

  override fun c(
    jsonWriter: qd5,
    customScalarAdapters: ba2,
    withDefaultValues: Boolean,
  ) {
    jsonWriter.p0("categoryPath")
    e7.a_4.g(jsonWriter, customScalarAdapters, categoryPath)
    jsonWriter.p0("session")
    e7.a_4.g(jsonWriter, customScalarAdapters, session)
    // Any deviceType that is not the x87.c case writes no deviceType key at all, so absent and
    // null stay distinct in the output.
    if (deviceType is x87.c) {
      jsonWriter.p0("deviceType")
      val value = deviceType.a
      // A present but null device type is written as an explicit JSON null
      if (value == null) {
        jsonWriter.j1()
      } else {
        DeviceTypeAdapter.g(jsonWriter, customScalarAdapters, value)
      }
    }
    // Unlike deviceType, osVersion is written whatever x87.c value it holds.
    jsonWriter.p0("osVersion")
    e7.b(e7.h).g(jsonWriter, customScalarAdapters, osVersion)
  }

  data class CategoryViewEventData(
    val categoryViewEvent: CategoryViewEventPayload?,
  ) : n87.a {
    /**
     * toString uses the GraphQL field name category_view_event, not the Kotlin property name.
     */
    override fun toString(): String = "Data(category_view_event=$categoryViewEvent)"
  }

  data class CategoryViewEventPayload(
    val success: Boolean?,
  ) {
    override fun toString(): String = "Category_view_event(success=$success)"
  }
}
