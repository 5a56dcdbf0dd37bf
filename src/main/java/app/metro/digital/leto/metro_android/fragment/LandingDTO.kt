/*
 * Converts a GraphQL PromoBanner fragment to and from a Kotlin value for the Apollo client.
 * RESPONSE_FIELDS lists the ten fields in a fixed order; invoke reads each one from a
 * ResponseReader by index, and marshaller writes them back using the same indices. The array, both
 * methods and FRAGMENT_DEFINITION must therefore list the fields in the same order. Only
 * __typename is required; every other field may be null.
 */
package app.metro.digital.leto.metro_android.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class LandingDTO(
    val __typename: String = "PromoBanner",
    val id: Int?,
    val name: String?,
    val type: String?,
    val image: String?,
    val mobile_image: String?,
    val sort_order: Int?,
    val url: String?,
    val is_target_blank: Boolean?,
    val rkn_token: String?
) : GraphqlFragment {
    override fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeInt(RESPONSE_FIELDS[1], id)
            writer.writeString(RESPONSE_FIELDS[2], name)
            writer.writeString(RESPONSE_FIELDS[3], type)
            writer.writeString(RESPONSE_FIELDS[4], image)
            writer.writeString(RESPONSE_FIELDS[5], mobile_image)
            writer.writeInt(RESPONSE_FIELDS[6], sort_order)
            writer.writeString(RESPONSE_FIELDS[7], url)
            writer.writeBoolean(RESPONSE_FIELDS[8], is_target_blank)
            writer.writeString(RESPONSE_FIELDS[9], rkn_token)
        }
    }

    companion object {
        /**
         * Index order is what invoke and marshaller rely on, with 0 for __typename through 9 for
         * rkn_token; the fourth argument marks a field as optional, true for all but __typename.
         */
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forInt("id", "id", null, true, null),
            ResponseField.forString("name", "name", null, true, null),
            ResponseField.forString("type", "type", null, true, null),
            ResponseField.forString("image", "image", null, true, null),
            ResponseField.forString("mobile_image", "mobile_image", null, true, null),
            ResponseField.forInt("sort_order", "sort_order", null, true, null),
            ResponseField.forString("url", "url", null, true, null),
            ResponseField.forBoolean("is_target_blank", "is_target_blank", null, true, null),
            ResponseField.forString("rkn_token", "rkn_token", null, true, null)
        )
        /**
         * Query text for this fragment; its field list matches RESPONSE_FIELDS one for one.
         */
        val FRAGMENT_DEFINITION =
            "fragment LandingDTO on PromoBanner {\n" + "  __typename\n" + "  id\n" + "  name\n" + "  type\n" + "  image\n" + "  mobile_image\n" + "  sort_order\n" + "  url\n" + "  is_target_blank\n" + "  rkn_token\n" + "}"



        operator fun invoke(reader: ResponseReader): LandingDTO {
            // __typename is forced non-null with !!, so a response missing it throws
            // NullPointerException, while missing optional fields simply become null.
            return LandingDTO(
                __typename = reader.readString(
                    RESPONSE_FIELDS[0])!!,
                id = reader.readInt(RESPONSE_FIELDS[1]),
                name = reader.readString(RESPONSE_FIELDS[2]),
                type = reader.readString(RESPONSE_FIELDS[3]),
                image = reader.readString(RESPONSE_FIELDS[4]),
                mobile_image = reader.readString(RESPONSE_FIELDS[5]),
                sort_order = reader.readInt(RESPONSE_FIELDS[6]),
                url = reader.readString(RESPONSE_FIELDS[7]),
                is_target_blank = reader.readBoolean(RESPONSE_FIELDS[8]),
                rkn_token = reader.readString(RESPONSE_FIELDS[9]))
        }

        /**
         * Wraps invoke in a ResponseFieldMapper for Apollo calls that take a mapper rather than a
         * reader.
         */
        fun Mapper(): ResponseFieldMapper<LandingDTO> {
            return ResponseFieldMapper { responseReader -> invoke(responseReader) }
        }
    }
}
