package unnamed

data class GetListShortInfoQuery(
    val hash: x87<String>,
) : et8<GetListShortInfoQuery.Data> {

    override fun a(): k17<Data> =
        k17(GetListShortInfoQueryDataAdapter, false)

    override fun b(): String =
        QUERY_DOCUMENT

    override fun c(
        writer: qd5,
        customScalarAdapters: ba2,
        withDefaultValues: Boolean,
    ) {
        // The hash variable is written only when it is x87.c; any other x87 leaves it out of the
        // request.
        if (hash is x87.c) {
            writer.p0("hash")
            e7.b(e7.h).g(writer, customScalarAdapters, hash)
        }
    }

    override fun id(): String =
        OPERATION_ID

    override fun name(): String =
        OPERATION_NAME

    /**
     * getListInfo may be null in the response.
     */
    data class Data(
        val getListInfo: GetListInfo?,
    ) : n87.a

    data class GetListInfo(
        val id: Int,
        val hash: String,
        val name: String,
        val isShared: Boolean,
    )

    companion object {
        val OPERATION_ID: String =
            "c1d8b4de7c355dc959de4b63990c8fe415ac1f1f89605f1f64edd4508b89c55a"
        val QUERY_DOCUMENT: String =
            """query GetListShortInfo(${'$'}hash: String) { getListInfo(hash: ${'$'}hash) { id hash name isShared: is_shared } }"""
        val OPERATION_NAME: String = "GetListShortInfo"
    }
}
