/*
 * Apollo JSON adapter for a delete-list result. The result carries one required boolean, success,
 * which is read and written under that single field name.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class SuccessResponseAdapter4 implements JsonAdapter2 {
  public static final SuccessResponseAdapter4 INSTANCE = new SuccessResponseAdapter4();

  public static final List<String> NAMES = CollectionUtils.listOf("success");

  @Override
  public final Object fromJson(JsonReader reader,
      CustomScalarAdapters customScalarAdapters) {
    try {
      Boolean success = null;
      while (true) {

        // selectName gives the index into NAMES: 0 reads success, and any other value ends the
        // loop.
        switch (reader.selectName(NAMES)) {
          case 0:
            success = (Boolean) JsonAdapters.BOOLEAN_ADAPTER.fromJson(reader, customScalarAdapters);
            // If success appears again, the later value replaces the earlier one.
            continue;

          default:
            break;
        }
        break;
      }

      // A missing success field is reported through missingField; throw null is reached only if
      // that call returns.
      if (success == null) {
        JsonErrors.missingField(reader, "success");
        throw null;
      }

      return new DeleteListMutation.DeleteListResult(success);
    } catch (Throwable thrown) {
      // Reading errors escape as thrown, without being wrapped.
      throw rethrow(thrown);
    }
  }

  @Override
  public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
    DeleteListMutation.DeleteListResult result = (DeleteListMutation.DeleteListResult) value;
    writer.name("success");
    JsonAdapters.BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, result.success);
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
