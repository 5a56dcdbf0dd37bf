/*
 * Apollo JSON adapter for ProductPlacementQuery2.Icon2. toJson writes all eight fields in a fixed
 * order, writing JSON null for missing lists. fromJson loops on selectName against RESPONSE_NAMES,
 * and each case reads one field into a local. When selectName returns an index outside 0–7,
 * fromJson builds the Icon2 from whatever was read.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class StoryJsonAdapter implements JsonAdapter2 {
  public static final StoryJsonAdapter INSTANCE = new StoryJsonAdapter();

  /**
   * The position of each name is the index that selectName returns, so "id" is 0 and "description"
   * is 7. Reordering this list changes which case reads which field.
   */
  public static final List<String> RESPONSE_NAMES = ListUtils.listOf(new String[]{"id", "type", "captionSettings", "sort", "imagePng", "badgeBgColors", "rknIcon", "description"});

  @Override
  public void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
    // Any value that is not an Icon2 fails this cast with ClassCastException.
    ProductPlacementQuery2.Icon2 icon = (ProductPlacementQuery2.Icon2) value;

    writer.name("id");
    JsonAdapters.NULLABLE_INT.toJson(writer, customScalarAdapters, icon.id);

    writer.name("type");
    JsonAdapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, icon.type);

    writer.name("captionSettings");
    // Each list element may itself be null, and non-null elements are written by
    // TextAndColorsAdapter2.
    ListAdapter captionSettingsAdapter = new ListAdapter(new NullableAdapter<>(new ObjectAdapter<>(TextAndColorsAdapter2.INSTANCE, false)));
    // A null list is written as a JSON null instead of being handed to the list adapter.
    if (icon.captionSettings == null) {
      writer.nullValue();
    } else {
      captionSettingsAdapter.toJson(writer, customScalarAdapters, icon.captionSettings);
    }

    writer.name("sort");
    JsonAdapters.NULLABLE_INT.toJson(writer, customScalarAdapters, icon.sort);

    writer.name("imagePng");
    JsonAdapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, icon.imagePng);

    writer.name("badgeBgColors");
    ListAdapter badgeBgColorsAdapter = new ListAdapter(JsonAdapters.NULLABLE_STRING);
    if (icon.badgeBgColors == null) {
      writer.nullValue();
    } else {
      badgeBgColorsAdapter.toJson(writer, customScalarAdapters, icon.badgeBgColors);
    }

    writer.name("rknIcon");
    JsonAdapters.NULLABLE_BOOLEAN.toJson(writer, customScalarAdapters, icon.rknIcon);

    writer.name("description");
    JsonAdapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, icon.description);
  }

  @Override
  public ProductPlacementQuery2.Icon2 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    // Fields absent from the JSON stay null. If a name repeats, the later value overwrites the
    // earlier one.
    Boolean rknIcon = null;
    Integer id = null;
    Integer sort = null;
    String type = null;
    String imagePng = null;
    String description = null;
    List<ProductPlacementQuery2.CaptionSetting> captionSettings = null;
    List<String> badgeBgColors = null;

    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          id = JsonAdapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
          break;
        case 1:
          type = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
          break;
        case 2: {
          JsonAdapter2 defaultAdapter = JsonAdapters.DEFAULT_ADAPTER;
          ListAdapter captionSettingsAdapter = new ListAdapter(new NullableAdapter<>(new ObjectAdapter<>(TextAndColorsAdapter2.INSTANCE, false)));
          // skipValue consumes the null token so the next selectName starts at the following name.
          // For example, {"id":3,"captionSettings":null} reads id 3, skips the null, and then
          // builds an Icon2 whose id is 3 and whose other fields are null.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue();
            captionSettings = null;
          } else {
            captionSettings = (List<ProductPlacementQuery2.CaptionSetting>) captionSettingsAdapter.fromJson(reader, customScalarAdapters);
          }
          break;
        }
        case 3:
          sort = JsonAdapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
          break;
        case 4:
          imagePng = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
          break;
        case 5: {
          ListAdapter badgeBgColorsAdapter = JsonAdapters.listOf(JsonAdapters.NULLABLE_STRING);
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue();
            badgeBgColors = null;
          } else {
            badgeBgColors = (List<String>) badgeBgColorsAdapter.fromJson(reader, customScalarAdapters);
          }
          break;
        }
        case 6:
          rknIcon = JsonAdapters.NULLABLE_BOOLEAN.fromJson(reader, customScalarAdapters);
          break;
        case 7:
          description = JsonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
          break;
        default:
          // The constructor's argument order differs from the name order: rknIcon, at index 6,
          // comes first.
          return new ProductPlacementQuery2.Icon2(rknIcon, id, sort, type, imagePng, description, captionSettings, badgeBgColors);
      }
    }
  }
}
