/*
 * Converts a DeleteOrderDraftItem to and from JSON with one "date" field: toJson writes the item's
 * Date as an ISO-8601 instant string, and fromJson reads matching names and rebuilds the item.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.time.Instant;
import java.util.Date;
import java.util.List;

public final class DateAdapter2 implements JsonAdapter2 {
  public static final DateAdapter2 INSTANCE = new DateAdapter2();
  public static final List<String> FIELD_NAMES = ListFactory2.listOf("date");

  @Override
  public final void toJson(JsonWriter3 writer,
                           CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
    DeleteOrderDraftMutation.DeleteOrderDraftItem it = (DeleteOrderDraftMutation.DeleteOrderDraftItem)value;
    writer.getClass();
    customScalarAdapters.getClass();
    it.getClass();
    writer.name("date");
    Date dateInstance = it.date;
    // Goes through epoch milliseconds; Instant.toString gives UTC ISO-8601, so 0 ms becomes
    // 1970-01-01T00:00:00Z.
    Instant date = Instant.ofEpochMilli(dateInstance.getTime());
    String dateString = date.toString();
    dateString.getClass();
    writer.writeString(dateString);
  }

  @Override
  public final Object fromJson(JsonReader reader,
                        CustomScalarAdapters customScalarAdapters) {
    try {
      reader.getClass();
      customScalarAdapters.getClass();
      Date date = null;

      // selectName returns 0 only for "date", so the loop ends at the first other name, and a
      // repeated "date" keeps the last value.
      while (reader.selectName(FIELD_NAMES) == 0) {
        date = new Date(ParameterJsonAdapter.readIsoDateMillis(reader));
      }
      // A missing date is reported through JsonErrors.missingField instead of building an item
      // with a null date.
      if (date == null) {
        JsonErrors.missingField(reader, "date");
        throw null;
      }
      return new DeleteOrderDraftMutation.DeleteOrderDraftItem(date);
    } catch (Throwable thrown) {
      // Checked IOExceptions from the reader pass through unchanged although fromJson declares
      // none.
      throw rethrow(thrown);
    }
  }

  // Rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
