/*
 * Reads and writes a request-id operation's data as a JSON object with one nullable string field,
 * "request_id".
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final 
class RequestIdJsonAdapter implements JsonAdapter2 {

	public static final 
	RequestIdJsonAdapter instance;

	public static final 
	List<String> fieldNames;

	
	public RequestIdJsonAdapter() {}

	@
	Override public final
	void toJson(JsonWriter3 writer,
	            ba2 customScalarAdapters,
	            Object value) throws IOException {

		var value2 = (RequestIdOperation.Data) value;
		writer.getClass();
		customScalarAdapters.getClass();
		value2.getClass();
		
		var fieldName = "request_id";
		writer.name(fieldName);
		var adapter = JsonAdapters.NULLABLE_STRING;
		var value3 = value2.requestId;
		adapter.toJson(writer, customScalarAdapters, value3);
	
	}

	@
	Override public final
	Object fromJson(JsonReader reader,
	                ba2 customScalarAdapters) throws IOException {

		reader.getClass();
		customScalarAdapters.getClass();
		
		String value = null;
		// selectName returns 0 each time the next name is request_id, so repeated keys keep the
		// last value and a missing key leaves null; the loop stops at the first name that does not
		// match.
		while (reader.selectName(fieldNames) == 0) {
			value = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
		}
		return new RequestIdOperation.Data(value);
	
	}

	static {
		// The shared instance and the field-name list are created once, when the class is
		// initialized.
		instance = new RequestIdJsonAdapter();
		fieldNames = ListFactory2.of("request_id");
	}

}
