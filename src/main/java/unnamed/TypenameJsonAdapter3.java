/*
 * Reads and writes a ProductDto.Actions, made of a __typename string plus fields handled by
 * ActionsFragmentJsonAdapter. fromJson passes over the object twice: first to pick out __typename,
 * then, after rewinding, to read the fragment fields from the start.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class TypenameJsonAdapter3 implements JsonAdapter2
{
    public static final TypenameJsonAdapter3 INSTANCE;
    public static final List<String> FIELD_NAMES;

    static {
        INSTANCE = new TypenameJsonAdapter3();
        FIELD_NAMES = ListFactory2.singletonList("__typename");
    }

    @Override
    public Object fromJson(final JsonReader reader, final CustomScalarAdapters customScalarAdapters) {
        try {
            String s = null;
            // Only __typename is matched, so the loop stops at the first other name or at the end;
            // a repeated __typename keeps the last value.
            while (reader.selectName(TypenameJsonAdapter3.FIELD_NAMES) == 0) {
                s = (String) JsonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
            }
            // Rewinding lets the fragment adapter see the whole object, including the field the
            // typename loop stopped at.
            reader.rewind();
            final ActionsFragmentState actionsFragmentState = ActionsFragmentJsonAdapter.readFields(reader, customScalarAdapters);
            // The check runs after the fragment is read, so a missing __typename still costs a
            // full fragment parse before failing.
            if (s == null) {
                JsonErrors.missingField(reader, "__typename");
                throw null;
            }
            return new ProductDto.Actions(s, actionsFragmentState);
        } catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(final JsonWriter3 writer, final CustomScalarAdapters customScalarAdapters, final Object o) throws IOException {
        final ProductDto.Actions value = (ProductDto.Actions) o;
        writer.name("__typename");
        JsonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
        ActionsFragmentJsonAdapter.writeFields(writer, customScalarAdapters, value.actionsFragment);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
