/*
 * Reads and writes a Packing2 with a nullable "type" string and a nullable "size" double. fromJson
 * loops over names matched against FIELD_NAMES and builds the object once a name matches neither;
 * toJson writes both fields in that order, nulls included.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class TypeSizeAdapter implements JsonAdapter {
	public static final TypeSizeAdapter INSTANCE;

	public static final List<String> FIELD_NAMES;

	public TypeSizeAdapter() {
	}

	@Override
	public final Object fromJson(JsonReader reader, JsonContext context)
		throws IOException {
		reader.getClass();
		context.getClass();
		String type = null;
		Double size = null;
		while (true) {
			// Index 0 is "type" and 1 is "size", following FIELD_NAMES; any other index ends the
			// loop. A repeated field overwrites the earlier value, and a field never seen stays
			// null.
			int fieldIndex = reader.selectName(FIELD_NAMES);
			if (fieldIndex != 0) {
				if (fieldIndex != 1) {
					return new SliderProductDto.Packing2(type, size);
				}
				size = JsonAdapters.NULLABLE_DOUBLE.fromJson(reader, context);
				continue;
			}
			type = JsonAdapters.NULLABLE_STRING.fromJson(reader, context);
		}
	}

	@Override
	public final void toJson(JsonWriter3 writer, JsonContext context, Object value)
		throws IOException {
		SliderProductDto.Packing2 packing = (SliderProductDto.Packing2) value;
		writer.getClass();
		context.getClass();
		packing.getClass();
		writer.name("type");
		JsonAdapters.NULLABLE_STRING.toJson(writer, context, packing.type);
		writer.name("size");
		JsonAdapters.NULLABLE_DOUBLE.toJson(writer, context, packing.size);
	}

	static {
		TypeSizeAdapter adapter = new TypeSizeAdapter();
		INSTANCE = adapter;
		// The list order fixes the indices that fromJson tests.
		FIELD_NAMES = ListUtils.of(new String[]{"type", "size"});
	}
}
