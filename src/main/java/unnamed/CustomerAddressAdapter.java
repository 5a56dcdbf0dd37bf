/*
 * Writes and reads a B2bCustomer as one flat JSON object: __typename sits beside the CompanyInfo
 * fields, with no nested object for the details. toJson writes the typename with the string
 * adapter, then each company field by name. fromJson reads the typename first and hands the same
 * reader to CompanyInfoAdapter.readFrom for the rest. The reader must present __typename before
 * the company fields, since the typename loop ends as soon as selectName returns anything other
 * than 0.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CustomerAddressAdapter implements JsonAdapter2 {
    public static final CustomerAddressAdapter INSTANCE = new CustomerAddressAdapter();
    public static final List<String> FIELD_NAMES = ListFactory2.of("__typename");

    @Override
    public final void toJson(JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        CheckoutPaymentDataDTO.B2bCustomer b2bCustomer2 = (CheckoutPaymentDataDTO.B2bCustomer) obj;
        Intrinsics.checkNotNullParameter(jsonWriter3, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(b2bCustomer2, "value");
        jsonWriter3.name("__typename");
        JsonAdapters.STRING_ADAPTER.toJson(jsonWriter3, customScalarAdapters, b2bCustomer2.typeName);
        List<String> companyFieldNames = CompanyInfoAdapter.FIELD_NAMES;
        CompanyInfo companyInfo = b2bCustomer2.b2bCustomerDetails;
        jsonWriter3.name("actualAddress");
        // actualAddress, barcode and kpp go through the nullable adapter and may be null;
        // cardholderId, customerId, inn, name and registerAddress go through the non-null string
        // adapter.
        NullableAdapter<String> nullableStringAdapter = JsonAdapters.NULLABLE_STRING_ADAPTER;
        nullableStringAdapter.toJson(jsonWriter3, customScalarAdapters, companyInfo.actualAddress);
        jsonWriter3.name("barcode");
        nullableStringAdapter.toJson(jsonWriter3, customScalarAdapters, companyInfo.barcode);
        jsonWriter3.name("cardholderId");
        JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
        stringAdapter.toJson(jsonWriter3, customScalarAdapters, companyInfo.cardholderId);
        jsonWriter3.name("customerId");
        stringAdapter.toJson(jsonWriter3, customScalarAdapters, companyInfo.customerId);
        jsonWriter3.name("inn");
        stringAdapter.toJson(jsonWriter3, customScalarAdapters, companyInfo.inn);
        jsonWriter3.name("kpp");
        nullableStringAdapter.toJson(jsonWriter3, customScalarAdapters, companyInfo.kpp);
        jsonWriter3.name("name");
        stringAdapter.toJson(jsonWriter3, customScalarAdapters, companyInfo.name);
        jsonWriter3.name("registerAddress");
        stringAdapter.toJson(jsonWriter3, customScalarAdapters, companyInfo.registerAddress);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        try {
            Intrinsics.checkNotNullParameter(jsonReader, "reader");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
            String str = null;
            while (jsonReader.selectName(FIELD_NAMES) == 0) {
                str = (String) JsonAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
            }
            jsonReader.h();
            // Company fields are read before the typename check, so a missing __typename is
            // reported only after CompanyInfoAdapter has read from the reader.
            CompanyInfo companyInfo = CompanyInfoAdapter.readFrom(jsonReader, customScalarAdapters);
            if (str == null) {
                // Without __typename, missingField is called with the reader and the field name,
                // and no B2bCustomer is built.
                JsonErrors.missingField(jsonReader, "__typename");
                throw null;
            }
            return new CheckoutPaymentDataDTO.B2bCustomer(str, companyInfo);
        } catch (Throwable thrown) {
            // fromJson declares no checked exception, so any failure, including an IOException
            // from the reader, is rethrown unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
