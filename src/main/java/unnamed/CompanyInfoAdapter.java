/*
 * Reads a business-customer JSON object into a B2bCustomerDTO. It matches each field name against
 * RESPONSE_NAMES and decodes the value into a local variable. When the object ends, it checks the
 * required fields and builds the DTO. actualAddress, barcode and kpp are read as nullable strings
 * and may stay null; cardholderId, customerId, inn, name and registerAddress must be present.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class CompanyInfoAdapter implements JsonAdapter2<B2bCustomerDTO> {
    /**
     * The position of each name is the case number in read, from actualAddress at 0 to
     * registerAddress at 7; reordering this list without changing the switch stores values in the
     * wrong fields.
     */
    public static final List<String> RESPONSE_NAMES = ListUtils.listOf(new String[]{"actualAddress", "barcode", "cardholderId", "customerId", "inn", "kpp", "name", "registerAddress"});

    public static B2bCustomerDTO read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        try {
            String actualAddress = null;
            String barcode = null;
            String cardholderId = null;
            String customerId = null;
            String inn = null;
            String kpp = null;
            String name = null;
            String registerAddress = null;
            while (true) {
                // A repeated name overwrites the earlier value. Any index outside 0 to 7 means no
                // listed field is left, and control goes to the checks in default.
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        // The optional fields use NULLABLE_STRING, so a JSON null is stored as
                        // null.
                        actualAddress = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        barcode = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                        break;
                    case 2:
                        // The required fields are read with STRING_ADAPTER, and the result is cast
                        // to String.
                        cardholderId = (String) JsonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                        break;
                    case 3:
                        customerId = (String) JsonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                        break;
                    case 4:
                        inn = (String) JsonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                        break;
                    case 5:
                        kpp = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                        break;
                    case 6:
                        name = (String) JsonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                        break;
                    case 7:
                        registerAddress = (String) JsonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // The required fields are checked in a fixed order, so only the first
                        // missing one is reported; for example, if both cardholderId and inn are
                        // absent, the error names cardholderId.
                        if (cardholderId == null) {
                            CommonUtils.missingField(reader, "cardholderId");
                            // missingField is expected to throw; throw null only marks this branch
                            // as ending.
                            throw null;
                        }
                        if (customerId == null) {
                            CommonUtils.missingField(reader, "customerId");
                            throw null;
                        }
                        if (inn == null) {
                            CommonUtils.missingField(reader, "inn");
                            throw null;
                        }
                        if (name == null) {
                            CommonUtils.missingField(reader, "name");
                            throw null;
                        }
                        if (registerAddress == null) {
                            CommonUtils.missingField(reader, "registerAddress");
                            throw null;
                        }
                        // The arguments follow the order of RESPONSE_NAMES, which must match the
                        // parameter order of the DTO constructor.
                        return new B2bCustomerDTO(actualAddress, barcode, cardholderId, customerId, inn, kpp, name, registerAddress);
                }
            }
        } catch (Throwable undeclared$) {
            // Checked exceptions from the reader are rethrown unchanged, without being wrapped.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Type erasure turns this cast into a no-op, so the caught throwable itself is thrown.
        throw (T) thrown;
    }
}
