package unnamed

data class UpdateContactMutation(val contact: MetroContactInput) : es6<UpdateContactMutation.Data> {
    /**
     * sendEmail in the fragment is the aliased send_email field.
     */
    data class Contact (
            val __typename: String,
            val contactDTO: ContactDto
    )

    data class Error (
            val __typename: String,
            val errorDTO: ErrorDto
    )

    /**
     * Either contact or errors may be null, so callers must check both.
     */
    data class SaveOrderDraft (
            val contact: Contact?,
            val errors: List<Error>?
    )

    /**
     * saveOrderDraft is nullable and must be checked before reading contact or errors.
     */
    data class Data (
            val saveOrderDraft: SaveOrderDraft?
    ) : n87.a

    override fun id(): String = "9f03460d837b2889fbbb1865c75f6b3b7e363f7a95cdf4dbefb9a40351a4c102"

    override fun name(): String = "UpdateContact"

    // Operation document
    override fun b(): String = "mutation UpdateContact(\$contact: MetroContactInput!) { saveOrderDraft(input: { contact: \$contact } ) { contact { __typename ...ContactDTO } errors { __typename ...ErrorDTO } } }  fragment ContactDTO on MetroContact { name email phone sendEmail: send_email }  fragment ErrorDTO on Error { code message innerErrors: inner_errors { code message } }"

    // Writes the operation variables as a JSON object
    override fun c(writer: qd5, customScalarAdapters: ba2, withDefaults: Boolean) {
        writer.p0("contact")
        writer.g()
        // The contact variable is non-null in the operation document, so it is always written.
        MetroContactInputAdapter.g(writer, customScalarAdapters, contact)
        writer.n()
    }

    // Response data adapter
    override fun a(): k17<Data> = k17(UpdateContactDataAdapter, false)
}
