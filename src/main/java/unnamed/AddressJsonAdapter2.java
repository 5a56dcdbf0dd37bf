/*
 * Reads one JSON object into an AddressCoordDto by matching each next field name against
 * fieldNames and storing the value under the matching index. The id value is cast to Integer and
 * the string value to String, while the ten optional text fields are assigned straight from their
 * adapter. Reading stops at the first index outside 0 to 11, and the object is built only when
 * both id and string were seen. Any throwable raised while reading leaves through rethrow$.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class AddressJsonAdapter2 implements x6<AddressCoordDto> {
    /**
     * Each name's position is the case label that handles it, so "city" at index 3 lands in case
     * 3. Reordering this list without the switch would store values in the wrong fields.
     */
    public static final List<String> fieldNames = ql1.h(new String[]{"id", "string", "region", "city", "street", "building", "entrance", "intercom", "floor", "flat_number", "postal_code", "comment"});

    public static AddressCoordDto fromJson(JsonReader reader, ba2 customScalarAdapters) {
        try {
            // Every field starts as null, so a name absent from the input leaves that field null
            // in the result.
            Integer id = null;
            String string = null;
            String region = null;
            String city = null;
            String street = null;
            String building = null;
            String entrance = null;
            String intercom = null;
            String floor = null;
            String flatNumber = null;
            String postalCode = null;
            String comment = null;

            while (true) {
                switch (reader.selectName(fieldNames)) {
                    case 0:
                        id = (Integer) e7.b.i(reader, customScalarAdapters);
                        continue;
                    case 1:
                        string = (String) e7.a_4.i(reader, customScalarAdapters);
                        continue;
                    case 2:
                        region = e7.h.i(reader, customScalarAdapters);
                        continue;
                    case 3:
                        city = e7.h.i(reader, customScalarAdapters);
                        continue;
                    case 4:
                        street = e7.h.i(reader, customScalarAdapters);
                        continue;
                    case 5:
                        building = e7.h.i(reader, customScalarAdapters);
                        continue;
                    case 6:
                        entrance = e7.h.i(reader, customScalarAdapters);
                        continue;
                    case 7:
                        intercom = e7.h.i(reader, customScalarAdapters);
                        continue;
                    case 8:
                        floor = e7.h.i(reader, customScalarAdapters);
                        continue;
                    case 9:
                        flatNumber = e7.h.i(reader, customScalarAdapters);
                        continue;
                    case 10:
                        postalCode = e7.h.i(reader, customScalarAdapters);
                        continue;
                    case 11:
                        comment = e7.h.i(reader, customScalarAdapters);
                        continue;
                    default:
                        {
                            // "id" and "string" are required fields
                            if (id == null) {
                                z87.D(reader, "id");
                                // If z87.D returns normally, throw null raises a
                                // NullPointerException, so no object is built without an id.
                                throw null;
                            }
                            // The unboxing is reached only after the null check above, so it
                            // cannot fail here.
                            int idValue = id;
                            if (string == null) {
                                z87.D(reader, "string");
                                throw null;
                            }
                            return new AddressCoordDto(idValue, string, region, city, street, building, entrance, intercom, floor, flatNumber, postalCode, comment);
                        }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows checked exceptions from the reader without declaring them
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is erased, so this cast is not checked at run time and the caught throwable propagates
        // as it is.
        throw (T) thrown;
    }
}
