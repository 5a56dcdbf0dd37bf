/*
 * Describes the ContentClickEvent GraphQL mutation, which sends a content id and a session string
 * and reads back a nullable success flag. name, id and document identify the operation,
 * responseAdapter parses the reply into Data, and serializeVariables writes the two variables.
 */
package unnamed

data class ContentClickEventMutation(
    val contentId: String,
    val session: String,
) : GraphqlOperation<ContentClickEventMutation.Data> {
    override fun name(): String = "ContentClickEvent"

    override fun id(): String = "298ed86368b2222343ab5d5fac452391d53a19fe8fc1302dede918e1bd03361d"

    override fun document(): String = "mutation ContentClickEvent(\$contentId: String!, \$session: String!) { content_click_event(contentId: \$contentId, session: \$session) { success } }"

    override fun responseAdapter(): JsonAdapter<Data> = JsonAdapter(ContentClickEventAdapter.INSTANCE, false)

    /**
     * Writes contentId and then session as string values, in the order the document declares them.
     */
    override fun serializeVariables(jsonWriter: JsonWriter3, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        jsonWriter.name("contentId")
        JsonAdapters.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, contentId)
        jsonWriter.name("session")
        JsonAdapters.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, session)
    }

    data class Data(val content_click_event: Content_click_event?) : NamedEntityListener

    data class Content_click_event(
        val success: Boolean?,
    )
}
