/*
 * Reads and writes the data of SearchQuery, an object with the single field search whose value is
 * a nullable object handled by SearchTypeAdapter. toJson writes the name and then either null or
 * the nested object. fromJson reads while the next name is search, keeping the last value, and
 * returns Data holding null if the field is absent.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class SearchAdapter2 implements JsonAdapter2 {
  public static final SearchAdapter2 instance = new SearchAdapter2();

  public static final List<String> eventNames = SingleItemLists.of("search");

  @Override
  public void toJson(@NotNull JsonWriter3 writer,
      @NotNull ScalarAdapterRegistry customScalarAdapters, @NotNull Object value$) throws IOException {
    SearchQuery.Data value = (SearchQuery.Data) value$;
    writer.getClass();
    customScalarAdapters.getClass();
    value.getClass();
    writer.name("search");
    ObjectValueAdapter searchAdapter = new ObjectValueAdapter<>(SearchTypeAdapter.instance, false);
    SearchQuery.Search search = value.search;
    // A null search result is written as JSON null, and the method returns.
    if (search == null) {
      writer.nullValue();
      return;
    }
    searchAdapter.toJson(writer, customScalarAdapters, search);
  }

  @Override
  public Object fromJson(@NotNull JsonReader reader,
      @NotNull ScalarAdapterRegistry customScalarAdapters) throws IOException {
    reader.getClass();
    customScalarAdapters.getClass();
    SearchQuery.Search search = null;
    // Only index 0, the name search, continues the loop; any other result stops it.
    while (reader.selectName(eventNames) == 0) {
      ObjectValueAdapter searchAdapter = new ObjectValueAdapter<>(SearchTypeAdapter.instance, false);
      Object parsed;
      // A JSON null is skipped and kept as null instead of being handed to the object adapter.
      if (reader.peek() == JsonReader.Token.NULL) {
        reader.skipValue();
        parsed = null;
      } else {
        parsed = searchAdapter.fromJson(reader, customScalarAdapters);
      }
      search = (SearchQuery.Search) parsed;
    }
    return new SearchQuery.Data(search);
  }
}
