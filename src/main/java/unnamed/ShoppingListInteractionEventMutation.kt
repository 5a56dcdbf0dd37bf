/*
 * Defines the ShoppingListInteractionEvent GraphQL mutation, which reports an action on a set of
 * articles in a named shopping list for a session, with optional device type and OS version. It
 * supplies the query text, the operation id and name, a response adapter for Data, and c, which
 * writes the variables in query order.
 */
package unnamed

import app.metro.digital.leto.metro_android.integration_api.type.DeviceType
import app.metro.digital.leto.metro_android.integration_api.type.ShoppingListInteraction

data class ShoppingListInteractionEventMutation(
    val articles: List<Int>,
    val action: ShoppingListInteraction,
    val listName: String,
    val session: String,
    val deviceType: x87<DeviceType?>,
    val osVersion: x87.c<String?>
) : es6<ShoppingListInteractionEventMutation.Data> {

  /**
   * Responses are parsed into Data by ShoppingListInteractionEventDataAdapter.
   */
  override fun a(): k17<Data> = k17(ShoppingListInteractionEventDataAdapter, false)

  /**
   * The dollar signs are written as ${'$'} so that Kotlin does not treat the GraphQL variable
   * names as string templates.
   */
  override fun b(): String =
      "mutation ShoppingListInteractionEvent(${'$'}articles: [Int!]!, ${'$'}action: ShoppingListInteraction!, ${'$'}listName: String!, ${'$'}session: String!, ${'$'}deviceType: DeviceType, ${'$'}osVersion: String) { shopping_list_interaction_event(articles: ${'$'}articles, action: ${'$'}action, listName: ${'$'}listName, session: ${'$'}session, deviceType: ${'$'}deviceType, osVersion: ${'$'}osVersion) { success } }"

  override fun c(
    writer: qd5,
    customScalarAdapters: ba2,
    withDefaults: Boolean
  ) {
    writer.p0("articles")
    // One adapter is fetched before the loop and reused for each article; an empty list still
    // writes the j and i calls, with nothing written between them.
    val intAdapter = e7.b
    writer.j()
    for (article in articles) {
      intAdapter.g(writer, customScalarAdapters, article)
    }
    writer.i()

    writer.p0("action")
    // The enum is written as its raw value rather than through an adapter.
    writer.E0(action.rawValue)

    writer.p0("listName")
    e7.a_4.g(writer, customScalarAdapters, listName)

    writer.p0("session")
    e7.a_4.g(writer, customScalarAdapters, session)

    // deviceType is only written when it is present; a present null is written as JSON null
    if (deviceType is x87.c) {
      writer.p0("deviceType")
      val value = deviceType.a
      if (value == null) {
        writer.j1()
      } else {
        DeviceTypeAdapter.g(writer, customScalarAdapters, value)
      }
    }

    writer.p0("osVersion")
    // Unlike deviceType, osVersion is always written under its name, and its whole wrapper is
    // passed to the adapter built from e7.h.
    e7.b(e7.h).g(writer, customScalarAdapters, osVersion)
  }

  override fun id(): String = "06f1a9fda81a4b29483665067410c5182f4a321504efb3586498cd53e821f4b4"

  override fun name(): String = "ShoppingListInteractionEvent"

  /**
   * Root of the response; the event field is nullable, as is its success flag.
   */
  data class Data(
    val shopping_list_interaction_event: Shopping_list_interaction_event?
  ) : n87.a

  data class Shopping_list_interaction_event(
    val success: Boolean?
  )
}
