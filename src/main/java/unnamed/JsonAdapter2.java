package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;

/**
 * A class that can read and write Kotlin values of a given type.
 */
public interface JsonAdapter2<T> {

	// Reader
	T fromJson(JsonReader reader, ba2 customScalarAdapters) throws IOException;

	// Writer
	void toJson(JsonWriter3 writer, ba2 customScalarAdapters, T value) throws IOException;
}
