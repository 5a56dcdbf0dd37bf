/*
 * Writes a FieldFilter input object as JSON; reading is refused because the type only appears as
 * input.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final 
class FieldJsonAdapter implements JsonAdapter2 {

	public static final 
	FieldJsonAdapter instance = new FieldJsonAdapter();
	
	public FieldJsonAdapter() {}
	
	@Override
	public final
	 void toJson(JsonWriter3 writer, ba2 customScalarAdapters, Object value) throws IOException {
		var value2 = (FieldFilter) value;
		writer.getClass();
		customScalarAdapters.getClass();
		value2.getClass();
		String str = "field";
		writer.name(str);
		var adapter = JsonAdapters.STRING_ADAPTER;
		String field = value2.field;
		Maybe2<RangeInput> notEmptyValues = value2.range;
		Maybe2<String> isComplete = value2.value;
		// "field" is always written, while the optional values, value and range keys follow in
		// that fixed order and only when their Maybe2 is Present.
		adapter.toJson(writer, customScalarAdapters, field);
		Maybe2<List<String>> valueStrs = value2.values;
		if (valueStrs instanceof Maybe2.Present) {
			writer.name("values");
			var adapter2 = JsonAdapters.listOf(JsonAdapters.NULLABLE_STRING);
			var value3 = ((Maybe2.Present) valueStrs).value;
			// A Present holder with a null value writes an explicit JSON null, which differs from
			// leaving the key out.
			if (value3 == null) writer.nullValue();
			else adapter2.toJson(writer, customScalarAdapters, value3);
		}
		if (isComplete instanceof Maybe2.Present) {
			writer.name("value");
			adapter = JsonAdapters.nullable(JsonAdapters.NULLABLE_STRING);
			adapter.toJson(writer,
				customScalarAdapters,
				(Maybe2.Present) isComplete);
		}
		if (notEmptyValues instanceof Maybe2.Present) {
			writer.name("range");
			// A new BufferingJsonAdapter around RangeInputAdapter.INSTANCE is created for each
			// range written.
			JsonAdapter2 adapter3 = new BufferingJsonAdapter<>(RangeInputAdapter.INSTANCE, false);
			var value4 = ((Maybe2.Present) notEmptyValues).value;
			if (value4 == null) writer.nullValue();
			else adapter3.toJson(writer, customScalarAdapters, value4);
		}
	}
		
	@Override
	public final
	Object fromJson(JsonReader jsonReader, ba2 customScalarAdapters) {
		jsonReader.getClass();
		customScalarAdapters.getClass();
		// Every call throws IllegalStateException after the null checks on its arguments.
		throw new IllegalStateException("Input type used in output position");
	}
}
