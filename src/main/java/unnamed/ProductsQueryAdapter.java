/*
 * An Apollo JSON adapter between the products block of ProductsFilterQuery and
 * ProductsFilterQuery.Products2. fromJson matches field names against RESPONSE_NAMES in any order
 * and keeps each value in a local until selectName yields an index outside 0–5, then builds the
 * object. toJson writes all six fields in RESPONSE_NAMES order and emits JSON null for null
 * values. Nested objects go through their own singleton adapters wrapped in BufferingJsonAdapter,
 * and filters is further wrapped by NullableAdapter2 and ListAdapter.
 */
package unnamed;

import app.metro.digital.leto.metro_android.products_api.type.Sort;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ProductsQueryAdapter implements JsonAdapter2 {
    /**
     * Holds no state, so the single shared instance serves every call.
     */
    public static final ProductsQueryAdapter INSTANCE = new ProductsQueryAdapter();
    /**
     * A name's position in this list is the index selectName returns, which picks the branch
     * below. For example, "prices" is 3. Reordering the list reroutes the fields.
     */
    public static final List<String> RESPONSE_NAMES = ListUtils.listOf(new String[]{"total", "sort", "filters", "prices", "pricesFiltered", "argumentFilters"});

    /**
     * Every field starts null and is overwritten each time its name is matched, so a repeated name
     * keeps its last value and a field never seen stays null.
     */
    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // The getClass calls act as null checks on the reader and the scalar adapters.
        jsonReader.getClass();
        customScalarAdapters.getClass();
        Integer num2 = null;
        Sort sort = null;
        List list = null;
        ProductsFilterQuery.Prices2 prices2 = null;
        ProductsFilterQuery.PricesFiltered pricesFiltered = null;
        ProductsFilterQuery.ArgumentFilters argumentFilters = null;
        // The loop's only exit is the branch for an index other than 0–5, which returns the
        // Products2 built from the locals.
        while (true) {
            int selectName = jsonReader.selectName(RESPONSE_NAMES);
            if (selectName == 0) {
                // total goes through NULLABLE_INT directly. The other fields test for a NULL token
                // themselves before calling their adapter.
                num2 = JsonAdapters.NULLABLE_INT.fromJson(jsonReader, customScalarAdapters);
            } else if (selectName == 1) {
                JsonAdapter2 jsonAdapter2 = JsonAdapters.STRING_ADAPTER;
                SortAdapter sortAdapter = SortAdapter.INSTANCE;
                // A NULL token is skipped and the field is set to null, so the sort adapter is
                // only called when a value is present. Every field after this one repeats the same
                // pattern.
                if (jsonReader.peek() == JsonReader.Token.NULL) {
                    jsonReader.skipValue();
                    sort = null;
                } else {
                    sort = (Sort) sortAdapter.fromJson(jsonReader, customScalarAdapters);
                }
            } else if (selectName == 2) {
                JsonAdapter2 jsonAdapter22 = JsonAdapters.STRING_ADAPTER;
                FilterTotalAdapter filterTotalAdapter = FilterTotalAdapter.INSTANCE;
                // Three layers make up the filters adapter: BufferingJsonAdapter over
                // FilterTotalAdapter, then NullableAdapter2, then ListAdapter. The outer NULL
                // check covers only the whole list.
                ListAdapter listAdapter = new ListAdapter(new NullableAdapter2(new BufferingJsonAdapter(filterTotalAdapter, false)));
                if (jsonReader.peek() == JsonReader.Token.NULL) {
                    jsonReader.skipValue();
                    list = null;
                } else {
                    list = (List) listAdapter.fromJson(jsonReader, customScalarAdapters);
                }
            } else if (selectName == 3) {
                JsonAdapter2 jsonAdapter23 = JsonAdapters.STRING_ADAPTER;
                PricesAdapter pricesAdapter = PricesAdapter.INSTANCE;
                // prices and pricesFiltered use the same shape, with false passed to
                // BufferingJsonAdapter.
                BufferingJsonAdapter bufferingJsonAdapter = new BufferingJsonAdapter(pricesAdapter, false);
                if (jsonReader.peek() == JsonReader.Token.NULL) {
                    jsonReader.skipValue();
                    prices2 = null;
                } else {
                    prices2 = (ProductsFilterQuery.Prices2) bufferingJsonAdapter.fromJson(jsonReader, customScalarAdapters);
                }
            } else if (selectName == 4) {
                JsonAdapter2 jsonAdapter24 = JsonAdapters.STRING_ADAPTER;
                PricesFilteredAdapter pricesFilteredAdapter = PricesFilteredAdapter.INSTANCE;
                BufferingJsonAdapter bufferingJsonAdapter = new BufferingJsonAdapter(pricesFilteredAdapter, false);
                if (jsonReader.peek() == JsonReader.Token.NULL) {
                    jsonReader.skipValue();
                    pricesFiltered = null;
                } else {
                    pricesFiltered = (ProductsFilterQuery.PricesFiltered) bufferingJsonAdapter.fromJson(jsonReader, customScalarAdapters);
                }
            } else if (selectName != 5) {
                return new ProductsFilterQuery.Products2(num2, sort, list, prices2, pricesFiltered, argumentFilters);
            } else {
                JsonAdapter2 jsonAdapter25 = JsonAdapters.STRING_ADAPTER;
                ArgumentFiltersAdapter argumentFiltersAdapter = ArgumentFiltersAdapter.INSTANCE;
                // argumentFilters alone passes true to BufferingJsonAdapter. toJson builds its
                // adapter with the same flag, so both directions match.
                BufferingJsonAdapter bufferingJsonAdapter = new BufferingJsonAdapter(argumentFiltersAdapter, true);
                Object value;
                if (jsonReader.peek() == JsonReader.Token.NULL) {
                    jsonReader.skipValue();
                    value = null;
                } else {
                    value = bufferingJsonAdapter.fromJson(jsonReader, customScalarAdapters);
                }
                // The cast is done once after the branch, so the null path and the read path share
                // one assignment.
                argumentFilters = (ProductsFilterQuery.ArgumentFilters) value;
            }
        }
    }

    /**
     * The value must be a Products2, or the cast throws ClassCastException. Each field is written
     * as a name and then a value, and every field name is written exactly once.
     */
    @Override
    public final void toJson(JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        ProductsFilterQuery.Products2 value = (ProductsFilterQuery.Products2) obj;
        jsonWriter3.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        jsonWriter3.name("total");
        JsonAdapters.NULLABLE_INT.toJson(jsonWriter3, customScalarAdapters, value.total);
        jsonWriter3.name("sort");
        SortAdapter sortAdapter = SortAdapter.INSTANCE;
        Sort sort = value.sort;
        // A null sort becomes an explicit JSON null, so the output always contains all six names.
        if (sort == null) {
            jsonWriter3.nullValue();
        } else {
            sortAdapter.toJson(jsonWriter3, customScalarAdapters, sort);
        }
        jsonWriter3.name("filters");
        FilterTotalAdapter filterTotalAdapter = FilterTotalAdapter.INSTANCE;
        // The adapters are rebuilt on every call with the same wrapping as in fromJson, so written
        // output reads back through the same chain.
        ListAdapter listAdapter = new ListAdapter(new NullableAdapter2(new BufferingJsonAdapter(filterTotalAdapter, false)));
        List<ProductsFilterQuery.Filter> filters = value.filters;
        if (filters == null) {
            jsonWriter3.nullValue();
        } else {
            listAdapter.toJson(jsonWriter3, customScalarAdapters, filters);
        }
        jsonWriter3.name("prices");
        PricesAdapter pricesAdapter = PricesAdapter.INSTANCE;
        BufferingJsonAdapter bufferingJsonAdapter = new BufferingJsonAdapter(pricesAdapter, false);
        ProductsFilterQuery.Prices2 prices2 = value.prices;
        if (prices2 == null) {
            jsonWriter3.nullValue();
        } else {
            bufferingJsonAdapter.toJson(jsonWriter3, customScalarAdapters, prices2);
        }
        jsonWriter3.name("pricesFiltered");
        PricesFilteredAdapter pricesFilteredAdapter = PricesFilteredAdapter.INSTANCE;
        BufferingJsonAdapter bufferingJsonAdapter2 = new BufferingJsonAdapter(pricesFilteredAdapter, false);
        ProductsFilterQuery.PricesFiltered pricesFiltered = value.pricesFiltered;
        if (pricesFiltered == null) {
            jsonWriter3.nullValue();
        } else {
            bufferingJsonAdapter2.toJson(jsonWriter3, customScalarAdapters, pricesFiltered);
        }
        jsonWriter3.name("argumentFilters");
        ArgumentFiltersAdapter argumentFiltersAdapter = ArgumentFiltersAdapter.INSTANCE;
        BufferingJsonAdapter bufferingJsonAdapter3 = new BufferingJsonAdapter(argumentFiltersAdapter, true);
        ProductsFilterQuery.ArgumentFilters argumentFilters = value.argumentFilters;
        if (argumentFilters == null) {
            jsonWriter3.nullValue();
        } else {
            bufferingJsonAdapter3.toJson(jsonWriter3, customScalarAdapters, argumentFilters);
        }
    }
}
