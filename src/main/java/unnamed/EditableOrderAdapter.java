/*
 * Converts EditableOrderQuery.EditableOrder between JSON and objects; the JSON object holds
 * __typename alongside the flattened fields of an EditableOrderFragment. toJson writes __typename
 * and then each fragment field into the same object, and fromJson reads __typename first, then
 * hands the same reader to EditableOrderFragmentAdapter.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.Date;
import java.util.List;

public final class EditableOrderAdapter implements ResponseAdapter {
    public static final EditableOrderAdapter INSTANCE = new EditableOrderAdapter();
    public static final List<String> RESPONSE_NAMES = SingletonLists.of("__typename");

    @Override
    public final void toJson(JsonOutput writer, CustomScalarAdapters adapters, Object value) throws IOException {
        EditableOrderQuery.EditableOrder order = (EditableOrderQuery.EditableOrder) value;
        writer.writeName("__typename");
        BuiltInAdapters.STRING.toJson(writer, adapters, order.typename);
        List<String> fragmentNames = EditableOrderFragmentAdapter.RESPONSE_NAMES;
        EditableOrderFragment fragment = order.fragment;
        // Fragment fields follow __typename in this order: editableTill, remainingItems,
        // remainingWeight, success, errors. A null editableTill is written as JSON null instead of
        // going through DateAdapter.
        writer.writeName("editableTill");
        DateAdapter dateAdapter = DateAdapter.INSTANCE;
        ResponseAdapter stringAdapter = BuiltInAdapters.STRING;
        Date editableTill = fragment.editableTill;
        if (editableTill == null) {
            writer.writeNull();
        } else {
            dateAdapter.toJson(writer, adapters, editableTill);
        }
        writer.writeName("remainingItems");
        ResponseAdapter intAdapter = BuiltInAdapters.INT;
        // each call writes the value, then the name of the following field
        FieldWriters.writeThenName(fragment.remainingItems, intAdapter, writer, adapters, "remainingWeight");
        FieldWriters.writeThenName(fragment.remainingWeight, intAdapter, writer, adapters, "success");
        ResponseAdapter booleanAdapter = BuiltInAdapters.BOOLEAN;
        // success is written with NamedFieldWriters, followed by the errors name. A null errors
        // list becomes JSON null; otherwise each error goes through a NullSafeAdapter around an
        // ObjectFieldAdapter.
        NamedFieldWriters.writeThenName(fragment.success, booleanAdapter, writer, adapters, "errors");
        EditableOrderErrorAdapter errorAdapter = EditableOrderErrorAdapter.INSTANCE;
        ObjectFieldAdapter objectAdapter = new ObjectFieldAdapter<>(errorAdapter, true);
        NullSafeAdapter nullSafeAdapter = new NullSafeAdapter<>(objectAdapter);
        ListValueAdapter listAdapter = new ListValueAdapter(nullSafeAdapter);
        List<EditableOrderFragment.Error> errors = fragment.errors;
        if (errors == null) {
            writer.writeNull();
        } else {
            listAdapter.toJson(writer, adapters, errors);
        }
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters adapters) {
        try {
            String typename = null;
            // Only __typename is matched here, so the loop stops at the first other name; a
            // repeated __typename overwrites the earlier value.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = (String) BuiltInAdapters.STRING.fromJson(reader, adapters);
            }
            reader.h();
            // After h is called, the fragment adapter continues on the same reader, so the
            // fragment fields come from the same JSON object.
            EditableOrderFragment fragment = EditableOrderFragmentAdapter.fromJson(reader, adapters);
            // This check runs only after the fragment adapter returns, so a missing __typename is
            // reported after the fragment fields have been read.
            if (typename == null) {
                JsonAssertions.missingField(reader, "__typename");
                throw null;
            }
            return new EditableOrderQuery.EditableOrder(typename, fragment);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
