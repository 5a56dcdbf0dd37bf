/*
 * Converts BasketOrderDraftDTO.ProgressBar2 to and from a single JSON object. Writing emits
 * "__typename" and then inlines every field of the nested BasketProgressBarDto into the same
 * object, including its nullable list of intervals. Reading collects "__typename", calls h() on
 * the reader, and then lets ModuleProgressAdapter.fromJson17 read the DTO fields from that same
 * object.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class IntervalsAdapter implements JsonAdapter2 {
    public static final IntervalsAdapter INSTANCE = new IntervalsAdapter();
    public static final List<String> ROOT_FIELD_NAMES = ListFactory2.listOf("__typename");

    @Override
    public final void toJson(JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        BasketOrderDraftDTO.ProgressBar2 progressBar = (BasketOrderDraftDTO.ProgressBar2) obj;
        jsonWriter3.getClass();
        customScalarAdapters.getClass();
        progressBar.getClass();
        jsonWriter3.name("__typename");
        JsonAdapters.STRING_ADAPTER.toJson(jsonWriter3, customScalarAdapters, progressBar.typename);
        List<String> list = ModuleProgressAdapter.FIELD_NAMES;
        BasketProgressBarDto dto = progressBar.basketProgressBarDTO;
        jsonWriter3.getClass();
        customScalarAdapters.getClass();
        dto.getClass();
        jsonWriter3.name("id");
        JsonAdapter2 jsonAdapter2 = JsonAdapters.INT_ADAPTER;
        // writeValueThenName writes the value with the given adapter and then emits the next field
        // name. Here it writes id with the int adapter and then names "code", which the nullable
        // write below fills.
        GeneratedDispatcher.writeValueThenName(dto.id, jsonAdapter2, jsonWriter3, customScalarAdapters, "code");
        NullableAdapter2<String> nullableAdapter2 = JsonAdapters.NULLABLE_STRING;
        nullableAdapter2.toJson(jsonWriter3, customScalarAdapters, dto.code);
        jsonWriter3.name("title");
        nullableAdapter2.toJson(jsonWriter3, customScalarAdapters, dto.title);
        jsonWriter3.name("description");
        nullableAdapter2.toJson(jsonWriter3, customScalarAdapters, dto.description);
        jsonWriter3.name("disclaimer");
        nullableAdapter2.toJson(jsonWriter3, customScalarAdapters, dto.disclaimer);
        jsonWriter3.name("progress");
        // Chained writes: progress is followed by the "upToIntervalBoundary" name, whose value is
        // then followed by the "intervals" name.
        GeneratedDispatcher.writeValueThenName(dto.progress, jsonAdapter2, jsonWriter3, customScalarAdapters, "upToIntervalBoundary");
        GeneratedDispatcher.writeValueThenName(dto.upToIntervalBoundary, jsonAdapter2, jsonWriter3, customScalarAdapters, "intervals");
        ProgressItemJsonAdapter progressItemAdapter = ProgressItemJsonAdapter.INSTANCE;
        // Each interval goes through a nullable, buffering wrapper around ProgressItemJsonAdapter,
        // so null entries inside the list are written as JSON null.
        NullableAdapter2 nullableAdapter22 = new NullableAdapter2(new BufferingJsonAdapter(progressItemAdapter, false));
        ListJsonAdapter listAdapter = new ListJsonAdapter(nullableAdapter22);
        List<BasketProgressBarDto.Interval> list2 = dto.intervals;
        // A null intervals list still needs a value after its already-written name, so JSON null
        // is written.
        if (list2 == null) {
            jsonWriter3.nullValue();
            return;
        }
        listAdapter.toJson(jsonWriter3, customScalarAdapters, list2);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String str = null;
        jsonReader.getClass();
        customScalarAdapters.getClass();
        // Reads "__typename" for as long as it is the next selected name, keeping the last value;
        // the loop stops at the first other name.
        while (jsonReader.selectName(ROOT_FIELD_NAMES) == 0) {
            str = (String) JsonAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
        }
        jsonReader.h();
        BasketProgressBarDto dto = ModuleProgressAdapter.fromJson17(jsonReader, customScalarAdapters);
        // __typename is required. Without it, CommonUtils.missingField is called and no result is
        // built.
        if (str != null) {
            return new BasketOrderDraftDTO.ProgressBar2(str, dto);
        }
        CommonUtils.missingField(jsonReader, "__typename");
        throw null;
    }
}
