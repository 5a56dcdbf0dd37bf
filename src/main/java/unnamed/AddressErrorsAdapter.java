/*
 * Converts between JSON objects carrying an address and an errors list and AddressErrors.Data
 * values. fromJson accepts the fields in any order, matching each name against FIELD_NAMES, and
 * builds the result once selectName gives an index it does not handle. toJson always writes
 * address, then errors. Both directions handle a null value themselves, either skipping the token
 * or writing JSON null, so the nested adapters here are only called with non-null values.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class AddressErrorsAdapter implements JsonAdapter {
    public static final AddressErrorsAdapter INSTANCE = new AddressErrorsAdapter();

    /**
     * selectName returns positions in this list, so the case numbers in fromJson depend on this
     * order.
     */
    public static final List<String> FIELD_NAMES = ListUtils.listOf(new String[]{"address", "errors"});

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        AddressErrors.Comment address = null;
        List<AddressErrors.Error> errors = null;
        while(true) {
            // Any index other than 0 or 1 returns the data read so far, and a field that never
            // appeared stays null.
            switch(jsonReader.selectName(FIELD_NAMES)) {
            case 0: {
                BufferingJsonAdapter addressAdapter = new BufferingJsonAdapter(CommentAdapter.INSTANCE, false);
                if (jsonReader.peek() == JsonReader.Token.NULL) {
                    jsonReader.skipValue();
                    address = null;
                } else {
                    address = (AddressErrors.Comment) addressAdapter.fromJson(jsonReader, customScalarAdapters);
                }
                break;
            }
            case 1: {
                // The adapter chain is built anew for each errors field, and toJson builds the
                // identical chain, so both directions treat elements the same way.
                ListAdapter errorsAdapter = new ListAdapter(new NullableAdapter2<>(new BufferingJsonAdapter(TypenameAdapter8.INSTANCE, true)));
                if (jsonReader.peek() == JsonReader.Token.NULL) {
                    jsonReader.skipValue();
                    errors = null;
                } else {
                    errors = (List<AddressErrors.Error>) errorsAdapter.fromJson(jsonReader, customScalarAdapters);
                }
                break;
            }
            default:
                return new AddressErrors.Data(address, errors);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        AddressErrors.Data data = (AddressErrors.Data)value;
        writer.name("address");
        BufferingJsonAdapter addressAdapter = new BufferingJsonAdapter(CommentAdapter.INSTANCE, false);
        if (data.address == null) {
            writer.nullValue();
        } else {
            addressAdapter.toJson(writer, customScalarAdapters, data.address);
        }
        writer.name("errors");
        ListAdapter errorsAdapter = new ListAdapter(new NullableAdapter2<>(new BufferingJsonAdapter(TypenameAdapter8.INSTANCE, true)));
        if (data.errors == null) {
            writer.nullValue();
        } else {
            errorsAdapter.toJson(writer, customScalarAdapters, data.errors);
        }
    }
}
