/*
 * Apollo JSON adapter that writes and reads a SliderProductDto.CaptionSetting as a nullable text
 * string and a colors list of nullable strings. toJson writes the two names in a fixed order.
 * fromJson matches names against FIELD_NAMES by index and builds the setting once selectName
 * returns anything other than 0 or 1.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class TextColorsJsonAdapter implements JsonAdapter2 {
   public static final TextColorsJsonAdapter INSTANCE = new TextColorsJsonAdapter();
   /**
    * The order of names matters: in fromJson, index 0 means text and index 1 means colors.
    */
   public static final List<String> FIELD_NAMES = ListUtils.listOf(new String[]{"text", "colors"});

   @Override
   public final void toJson(JsonWriter3 writer, CustomScalarAdapters adapters, Object value) throws IOException {
      SliderProductDto.CaptionSetting setting = (SliderProductDto.CaptionSetting) value;
      writer.getClass();
      adapters.getClass();
      setting.getClass();
      writer.name("text");
      JsonAdapters.NULLABLE_STRING.toJson(writer, adapters, setting.text);
      writer.name("colors");
      // The list adapter wraps NULLABLE_STRING, so single colors inside the list may be null.
      ListAdapter listAdapter = new ListAdapter(JsonAdapters.NULLABLE_STRING);
      List<String> colors = setting.colors;
      // A null list is written as a JSON null for colors, without going through the list adapter.
      if (colors == null) {
         writer.nullValue();
         return;
      }
      listAdapter.toJson(writer, adapters, colors);
   }

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters adapters) throws IOException {
      reader.getClass();
      adapters.getClass();
      String text = null;
      List colors = null;

      while(true) {
         int index = reader.selectName(FIELD_NAMES);
         if (index != 0) {
            ListAdapter listAdapter;
            if (index != 1) {
               return new SliderProductDto.CaptionSetting(text, colors);
            }

            listAdapter = JsonAdapters.listOf(JsonAdapters.NULLABLE_STRING);
            Object value;
            // A JSON null for colors is skipped and leaves colors null; otherwise the whole array
            // is read. A name that appears twice overwrites its earlier value.
            if (reader.peek() == JsonReader.Token.NULL) {
               reader.skipValue();
               value = null;
            } else {
               value = listAdapter.fromJson(reader, adapters);
            }

            colors = (List)value;
         } else {
            // NULLABLE_STRING accepts a JSON null, so text may stay null.
            text = (String)JsonAdapters.NULLABLE_STRING.fromJson(reader, adapters);
         }
      }
   }
}
