package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

class SearchBySlugQuery : Query<SearchBySlugQuery.Data, SearchBySlugQuery.Data, Operation.Variables> {

    private val size: Int

    data class Stock(
            val __typename: String = "Stock",
            val prices: Prices?,
            val text: String?,
            val value: Double?,
            val isEshopAvailability: Boolean?,
            val iconsStock: List<IconsStock?>?,
            val pricesPerUnit: PricesPerUnit?
    ) {
        companion object {
            /**
             * Order matters: invoke and marshaller read and write by index, so entry N must match
             * constructor argument N. The first name is the response key and the second the schema
             * field, so isEshopAvailability, iconsStock and pricesPerUnit come back under aliases
             * of eshop_availability, icons and prices_per_unit. Only __typename is declared
             * non-null.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("prices", "prices", null, true, null),
                    ResponseField.forString("text", "text", null, true, null),
                    ResponseField.forDouble("value", "value", null, true, null),
                    ResponseField.forBoolean("isEshopAvailability", "eshop_availability", null, true, null),
                    ResponseField.forList("iconsStock", "icons", null, true, null),
                    ResponseField.forObject("pricesPerUnit", "prices_per_unit", null, true, null)
            )

            /**
             * The !! on __typename throws a NullPointerException when the response lacks it; every
             * other field stays null when absent.
             */
            operator fun invoke(reader: ResponseReader): Stock {
                return Stock(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readObject<Prices>(RESPONSE_FIELDS[1]) { reader -> Prices(reader) },
                        reader.readString(RESPONSE_FIELDS[2]),
                        reader.readDouble(RESPONSE_FIELDS[3]),
                        reader.readBoolean(RESPONSE_FIELDS[4]),
                        reader.readList<IconsStock>(RESPONSE_FIELDS[5]) { reader ->
                            reader.readObject<IconsStock> { reader -> IconsStock(reader) }
                        },
                        reader.readObject<PricesPerUnit>(RESPONSE_FIELDS[6]) { reader -> PricesPerUnit(reader) }
                )
            }

            /**
             * Wraps invoke so a Stock can be built from a reader through the mapper interface.
             */
            fun Mapper(): ResponseFieldMapper<Stock> {
                return ResponseFieldMapper.invoke { reader -> invoke(reader) }
            }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // A null prices is written as a null object rather than being left out.
                writer.writeObject(RESPONSE_FIELDS[1], prices?.marshaller())
                writer.writeString(RESPONSE_FIELDS[2], text)
                writer.writeDouble(RESPONSE_FIELDS[3], value)
                writer.writeBoolean(RESPONSE_FIELDS[4], isEshopAvailability)
                // When iconsStock is null the lambda receives null and writes no items; a null
                // element is written as a null object.
                writer.writeList(RESPONSE_FIELDS[5], iconsStock) { values, listItemWriter ->
                    values?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
                }
                writer.writeObject(RESPONSE_FIELDS[6], pricesPerUnit?.marshaller())
            }
        }
    }

    data class PackFactors(
            val __typename: String = "PackFactor",
            val instamart: Double?
    ) {
        companion object {
            /**
             * Same index contract as Stock: positions here must line up with invoke and
             * marshaller.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forDouble("instamart", "instamart", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): PackFactors {
                return PackFactors(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readDouble(RESPONSE_FIELDS[1])
                )
            }

            fun Mapper(): ResponseFieldMapper<PackFactors> {
                return ResponseFieldMapper.invoke { reader -> invoke(reader) }
            }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeDouble(RESPONSE_FIELDS[1], instamart)
            }
        }
    }

    data class Packing(
            val __typename: String = "Packing",
            val size: Double?,
            val type: String?,
            val packFactors: PackFactors?
    ) {
        companion object {
            /**
             * pack_factors is read under the response key packFactors; keep this order in step
             * with invoke and marshaller.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forDouble("size", "size", null, true, null),
                    ResponseField.forString("type", "type", null, true, null),
                    ResponseField.forObject("packFactors", "pack_factors", null, true, null)
            )

            /**
             * Throws when __typename is absent; size, type and packFactors stay null when missing.
             */
            operator fun invoke(reader: ResponseReader): Packing {
                return Packing(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readDouble(RESPONSE_FIELDS[1]),
                        reader.readString(RESPONSE_FIELDS[2]),
                        reader.readObject<PackFactors>(RESPONSE_FIELDS[3]) { reader -> PackFactors(reader) }
                )
            }

            fun Mapper(): ResponseFieldMapper<Packing> {
                return ResponseFieldMapper.invoke { reader -> invoke(reader) }
            }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeDouble(RESPONSE_FIELDS[1], size)
                writer.writeString(RESPONSE_FIELDS[2], type)
                writer.writeObject(RESPONSE_FIELDS[3], packFactors?.marshaller())
            }
        }
    }

}
