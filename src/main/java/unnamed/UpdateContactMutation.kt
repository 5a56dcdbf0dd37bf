/*
 * Apollo operation wrapper. The id, name and document identify the request, serializeVariables
 * writes the single contact variable, and adapter parses the response into the nested Data
 * classes.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Saves the order's contact in the basket's draft; reads back the contact and the errors.
 */
data class UpdateContactMutation(val contact: MetroContactInput) : GraphQLQuery<UpdateContactMutation.Data> {
    override fun id(): String = "9f03460d837b2889fbbb1865c75f6b3b7e363f7a95cdf4dbefb9a40351a4c102"

    override fun name(): String = "UpdateContact"

    override fun document(): String = "mutation UpdateContact(\$contact: MetroContactInput!) { saveOrderDraft(input: { contact: \$contact } ) { contact { __typename ...ContactDTO } errors { __typename ...ErrorDTO } } }  fragment ContactDTO on MetroContact { name email phone sendEmail: send_email }  fragment ErrorDTO on Error { code message innerErrors: inner_errors { code message } }"

    /**
     * Only the contact variable is written. The withDefaultValues flag and the custom scalar
     * adapters are not consulted.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("contact")
        writeContact(writer, contact)
    }

    override fun adapter(): Adapter<Data> = ObjectAdapter(DataAdapter(Data::class), false)

    data class Data(val saveOrderDraft: SaveOrderDraft?)

    /**
     * Both fields are nullable and each error entry may itself be null, so readers must check
     * every level.
     */
    data class SaveOrderDraft(val contact: Contact?, val errors: List<Error?>?)

    /**
     * The fragment's fields are held in contactDTO next to the response type name.
     */
    data class Contact(val __typename: String, val contactDTO: ContactDTO)

    data class Error(val __typename: String, val errorDTO: ErrorDto)
}
