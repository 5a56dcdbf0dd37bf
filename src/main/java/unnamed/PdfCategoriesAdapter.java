/*
 * JSON adapter for a response object with a single field, pdfCategories. fromJson decodes a
 * non-null value through PdfCategoriesObjectAdapter wrapped in WrappedObjectAdapter and maps an
 * explicit JSON null to null. toJson writes the same one field and writes null when the categories
 * are absent.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class PdfCategoriesAdapter implements JsonAdapter2 {
    public static final PdfCategoriesAdapter INSTANCE = new PdfCategoriesAdapter();
    public static final List<String> NAMES = ListFactory2.listOf("pdfCategories");

    @Override
    public final Object fromJson(JsonReader jsonReader, ba2 customScalarAdapters) throws IOException {
        PdfCatalogsQuery.PdfCategories pdfCategories = null;
        // selectName gives an index into NAMES, so 0 means pdfCategories and any other result ends
        // the loop. If the field repeats, the last value wins; if it never appears, the data holds
        // null.
        while (jsonReader.selectName(NAMES) == 0) {
            PdfCategoriesObjectAdapter categoriesAdapter = PdfCategoriesObjectAdapter.INSTANCE;
            JsonAdapter2 defaultAdapter = AdapterDefaults.defaultAdapter;
            WrappedObjectAdapter adapter = new WrappedObjectAdapter<>(categoriesAdapter, false);
            Object value;
            // An explicit null is skipped and kept as null instead of going to the object adapter.
            if (jsonReader.peek() == JsonReader.Token.NULL) {
                jsonReader.skipValue();
                value = null;
            } else {
                value = adapter.fromJson(jsonReader, customScalarAdapters);
            }
            pdfCategories = (PdfCatalogsQuery.PdfCategories) value;
        }
        return new PdfCatalogsQuery.PdfCatalogsData(pdfCategories);
    }

    @Override
    public final void toJson(JsonWriter3 jsonWriter3, ba2 customScalarAdapters, Object value) throws IOException {
        // Casts without checking, so the value must be a PdfCatalogsData.
        PdfCatalogsQuery.PdfCatalogsData pdfCatalogsData = (PdfCatalogsQuery.PdfCatalogsData) value;
        jsonWriter3.name("pdfCategories");
        PdfCategoriesObjectAdapter categoriesAdapter = PdfCategoriesObjectAdapter.INSTANCE;
        JsonAdapter2 defaultAdapter = AdapterDefaults.defaultAdapter;
        WrappedObjectAdapter adapter = new WrappedObjectAdapter<>(categoriesAdapter, false);
        PdfCatalogsQuery.PdfCategories pdfCategories = pdfCatalogsData.pdfCategories;
        // The name has already been written, so absent categories still appear as pdfCategories:
        // null.
        if (pdfCategories == null) {
            jsonWriter3.nullValue();
            return;
        }
        adapter.toJson(jsonWriter3, customScalarAdapters, pdfCategories);
    }
}
