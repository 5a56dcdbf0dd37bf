/*
 * Converts NodeQuery.Node to and from JSON. __typename is handled here and every other field
 * belongs to FragmentFieldsAdapter. toJson writes __typename and then the fragment fields.
 * fromJson collects __typename, lets the fragment adapter read the same object, and then requires
 * that __typename was present.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class TypenameNodeAdapter implements GraphqlAdapter {
    public static final TypenameNodeAdapter INSTANCE = new TypenameNodeAdapter();
    public static final List<String> RESPONSE_NAMES = SingletonLists.of("__typename");

    @Override
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters adapters, Object value) throws IOException {
        NodeQuery.Node node = (NodeQuery.Node) value;
        writer.name("__typename");
        BuiltInAdapters.STRING.toJson(writer, adapters, node.typename);
        List<String> responseNames = FragmentFieldsAdapter.RESPONSE_NAMES;
        FragmentFieldsAdapter.toJson(writer, adapters, node.fields);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters adapters) {
        try {
            String typename = null;
            // Reads __typename only while it is the next matched name; the first other result ends
            // the loop.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = (String) BuiltInAdapters.STRING.fromJson(reader, adapters);
            }
            // Go back so the fragment sees the whole object again.
            reader.h();
            FragmentFields fields = FragmentFieldsAdapter.fromJson(reader, adapters);
            // The required-field check runs only after the fragment fields have been read.
            if (typename == null) {
                SharedUtils.missingField(reader, "__typename");
                throw null;
            }
            return new NodeQuery.Node(typename, fields);
        } catch (Throwable thrown) {
            // Passes any throwable through unchanged, checked exceptions included, through the
            // erasure cast in sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
