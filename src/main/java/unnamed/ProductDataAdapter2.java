/*
 * Converts PreviouslyBoughtProductsQuery.Product2 to and from Apollo JSON, field by field in
 * RESPONSE_NAMES order. toJson writes each name and then its value through a scalar, list or
 * wrapped object adapter, and writes a bare null for absent lists and objects. fromJson asks the
 * reader which of the thirteen names comes next and stores the decoded value in a matching local.
 * It builds Product2 once selectName returns an index outside 0 to 12. Nested adapters are rebuilt
 * on every call, so the class keeps no state beyond its constants.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ProductDataAdapter2 implements JsonAdapter2 {

    /**
     * Single shared instance; the adapter holds no per-call state, so one object serves every
     * caller.
     */
    public static final ProductDataAdapter2 INSTANCE = new ProductDataAdapter2();
    /**
     * Index i in this list is case i in fromJson, so reordering or inserting names shifts every
     * case and must be mirrored there.
     */
    public static final List<String> RESPONSE_NAMES;

    /**
     * Writes only name/value pairs and never opens or closes an object, so the caller must already
     * be inside a JSON object. All thirteen fields are always written in RESPONSE_NAMES order,
     * whether null or not.
     */
    @Override
    public final void toJson(JsonWriter3 jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        PreviouslyBoughtProductsQuery.Product2 product = (PreviouslyBoughtProductsQuery.Product2) obj;
        // Each getClass call dereferences its value, so a null writer, adapters or product fails
        // here with NullPointerException before any output.
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        product.getClass();
        jsonWriter.name("slug");
        NullableAdapter2<String> nullableStringAdapter = JsonAdapters.NULLABLE_STRING;
        nullableStringAdapter.toJson(jsonWriter, customScalarAdapters, product.slug);
        jsonWriter.name("images");
        // Elements go through the nullable adapter, so the list may hold null entries; a null list
        // itself is handled by the check below.
        ListAdapter listAdapter = new ListAdapter(nullableStringAdapter);
        List<String> list = product.images;
        if (list == null) {
            jsonWriter.nullValue();
        } else {
            listAdapter.toJson(jsonWriter, customScalarAdapters, list);
        }
        jsonWriter.name("healthWarning");
        NullableAdapter2<Integer> nullableIntAdapter = JsonAdapters.NULLABLE_INT;
        nullableIntAdapter.toJson(jsonWriter, customScalarAdapters, product.healthWarning);
        jsonWriter.name("rating");
        JsonAdapters.NULLABLE_DOUBLE.toJson(jsonWriter, customScalarAdapters, product.rating);
        jsonWriter.name("name");
        // name is the only scalar written with the non-nullable STRING_ADAPTER, which matches the
        // required-field check in fromJson.
        JsonAdapters.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, product.name);
        jsonWriter.name("id");
        nullableIntAdapter.toJson(jsonWriter, customScalarAdapters, product.id);
        jsonWriter.name("article");
        nullableIntAdapter.toJson(jsonWriter, customScalarAdapters, product.article);
        jsonWriter.name("limited_sale_qty");
        nullableIntAdapter.toJson(jsonWriter, customScalarAdapters, product.limitedSaleQty);
        jsonWriter.name("nameHighlight");
        nullableStringAdapter.toJson(jsonWriter, customScalarAdapters, product.nameHighlight);
        jsonWriter.name("packing");
        SizeTypeAdapter sizeTypeAdapter = SizeTypeAdapter.INSTANCE;
        // Object-valued fields go through a wrapping adapter built here on each call; a null value
        // skips it and writes JSON null instead.
        BufferingJsonAdapter sizeTypeAdapterWrapper = new BufferingJsonAdapter(sizeTypeAdapter, false);
        PreviouslyBoughtProductsQuery.Packing2 packing = product.packing;
        if (packing == null) {
            jsonWriter.nullValue();
        } else {
            sizeTypeAdapterWrapper.toJson(jsonWriter, customScalarAdapters, packing);
        }
        jsonWriter.name("stocks");
        ActionsPricesAdapter actionsPricesAdapter = ActionsPricesAdapter.INSTANCE;
        BufferingJsonAdapter actionsPricesAdapterWrapper = new BufferingJsonAdapter(actionsPricesAdapter, false);
        // Stocks nest three adapters: the list adapter walks the elements, the nullable layer lets
        // single elements be null, and the wrapper writes each non-null element through
        // ActionsPricesAdapter.
        NullableAdapter2 nullableStockAdapter = new NullableAdapter2(actionsPricesAdapterWrapper);
        ListAdapter stockListAdapter = new ListAdapter(nullableStockAdapter);
        List<PreviouslyBoughtProductsQuery.Stock2> stocks = product.stocks;
        if (stocks == null) {
            jsonWriter.nullValue();
        } else {
            stockListAdapter.toJson(jsonWriter, customScalarAdapters, stocks);
        }
        jsonWriter.name("attributes");
        IdValuesAdapter idValuesAdapter = IdValuesAdapter.INSTANCE;
        BufferingJsonAdapter idValuesAdapterWrapper = new BufferingJsonAdapter(idValuesAdapter, false);
        // Attributes use the same list, nullable-element and wrapper layering as stocks, with
        // IdValuesAdapter at the core.
        NullableAdapter2 nullableIdValuesAdapter = new NullableAdapter2(idValuesAdapterWrapper);
        ListAdapter attributeListAdapter = new ListAdapter(nullableIdValuesAdapter);
        List<PreviouslyBoughtProductsQuery.Attribute2> attributes = product.attributes;
        if (attributes == null) {
            jsonWriter.nullValue();
        } else {
            attributeListAdapter.toJson(jsonWriter, customScalarAdapters, attributes);
        }
        jsonWriter.name("category");
        Category2Adapter category2Adapter = Category2Adapter.INSTANCE;
        BufferingJsonAdapter category2AdapterWrapper = new BufferingJsonAdapter(category2Adapter, false);
        PreviouslyBoughtProductsQuery.Category2 category = product.category;
        if (category == null) {
            jsonWriter.nullValue();
        } else {
            category2AdapterWrapper.toJson(jsonWriter, customScalarAdapters, category);
        }
    }

    /**
     * Reads one object's fields in any order. An absent key leaves its local at null, and a key
     * seen twice keeps its last value.
     */
    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        // Everything thrown inside, including the reader's checked IOException, leaves through
        // sneakyThrow unchanged, although this override declares no checked exception.
        try {
            jsonReader.getClass();
            customScalarAdapters.getClass();
            String slug = null;
            List images = null;
            Integer healthWarning = null;
            Double rating = null;
            String name = null;
            Integer id = null;
            Integer article = null;
            Integer limitedSaleQty = null;
            String nameHighlight = null;
            PreviouslyBoughtProductsQuery.Packing2 packing = null;
            List stocks = null;
            List attributes = null;
            PreviouslyBoughtProductsQuery.Category2 category = null;

            while (true) {
                // selectName yields the index of the next matched name in RESPONSE_NAMES; any
                // result other than 0 to 12 falls to default and ends the loop.
                switch (jsonReader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        slug = JsonAdapters.NULLABLE_STRING.fromJson(jsonReader, customScalarAdapters);
                        break;
                    case 1:
                        ListAdapter stringListAdapter = JsonAdapters.listOf(JsonAdapters.NULLABLE_STRING);
                        // A JSON null is consumed with skipValue so the reader moves past it, and
                        // the list stays null rather than empty.
                        if (jsonReader.peek() == JsonReader.Token.NULL) {
                            jsonReader.skipValue();
                            images = null;
                            break;
                        } else {
                            images = (List) stringListAdapter.fromJson(jsonReader, customScalarAdapters);
                            break;
                        }
                    case 2:
                        healthWarning = JsonAdapters.NULLABLE_INT.fromJson(jsonReader, customScalarAdapters);
                        break;
                    case 3:
                        rating = JsonAdapters.NULLABLE_DOUBLE.fromJson(jsonReader, customScalarAdapters);
                        break;
                    case 4:
                        // The name value is read with the non-nullable string adapter, and its
                        // presence is checked after the loop.
                        name = (String) JsonAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                        break;
                    case 5:
                        id = JsonAdapters.NULLABLE_INT.fromJson(jsonReader, customScalarAdapters);
                        break;
                    case 6:
                        article = JsonAdapters.NULLABLE_INT.fromJson(jsonReader, customScalarAdapters);
                        break;
                    case 7:
                        limitedSaleQty = JsonAdapters.NULLABLE_INT.fromJson(jsonReader, customScalarAdapters);
                        break;
                    case 8:
                        nameHighlight = JsonAdapters.NULLABLE_STRING.fromJson(jsonReader, customScalarAdapters);
                        break;
                    case 9:
                        SizeTypeAdapter sizeTypeAdapter = SizeTypeAdapter.INSTANCE;
                        JsonAdapter2 sizeTypeAdapter2 = JsonAdapters.STRING_ADAPTER;
                        BufferingJsonAdapter sizeTypeAdapterWrapper = new BufferingJsonAdapter(sizeTypeAdapter, false);
                        if (jsonReader.peek() == JsonReader.Token.NULL) {
                            jsonReader.skipValue();
                            packing = null;
                            break;
                        } else {
                            // Packing is decoded by the wrapper around SizeTypeAdapter; the same
                            // null peek guards each object-valued case below.
                            packing = (PreviouslyBoughtProductsQuery.Packing2) sizeTypeAdapterWrapper.fromJson(jsonReader, customScalarAdapters);
                            break;
                        }
                    case 10:
                        ActionsPricesAdapter actionsPricesAdapter = ActionsPricesAdapter.INSTANCE;
                        JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
                        BufferingJsonAdapter actionsPricesAdapterWrapper = new BufferingJsonAdapter(actionsPricesAdapter, false);
                        NullableAdapter2 nullableStockAdapter = new NullableAdapter2(actionsPricesAdapterWrapper);
                        ListAdapter listAdapter = new ListAdapter(nullableStockAdapter);
                        if (jsonReader.peek() == JsonReader.Token.NULL) {
                            jsonReader.skipValue();
                            stocks = null;
                            break;
                        } else {
                            // The result is a list whose entries may be null; each non-null entry
                            // is decoded by ActionsPricesAdapter.
                            stocks = (List) listAdapter.fromJson(jsonReader, customScalarAdapters);
                            break;
                        }
                    case 11:
                        IdValuesAdapter idValuesAdapter = IdValuesAdapter.INSTANCE;
                        JsonAdapter2 stringAdapter2 = JsonAdapters.STRING_ADAPTER;
                        BufferingJsonAdapter idValuesAdapterWrapper = new BufferingJsonAdapter(idValuesAdapter, false);
                        NullableAdapter2 nullableIdValuesAdapter = new NullableAdapter2(idValuesAdapterWrapper);
                        ListAdapter listAdapter2 = new ListAdapter(nullableIdValuesAdapter);
                        if (jsonReader.peek() == JsonReader.Token.NULL) {
                            jsonReader.skipValue();
                            attributes = null;
                        } else {
                            attributes = (List) listAdapter2.fromJson(jsonReader, customScalarAdapters);
                        }
                        break;
                    case 12:
                        Category2Adapter category2Adapter = Category2Adapter.INSTANCE;
                        // category is cleared before peeking, so a null token leaves it null even
                        // if an earlier category key had set it.
                        category = null;
                        JsonAdapter2 stringAdapter3 = JsonAdapters.STRING_ADAPTER;
                        BufferingJsonAdapter category2AdapterWrapper = new BufferingJsonAdapter(category2Adapter, false);
                        if (jsonReader.peek() == JsonReader.Token.NULL) {
                            jsonReader.skipValue();
                        } else {
                            category = (PreviouslyBoughtProductsQuery.Category2) category2AdapterWrapper.fromJson(jsonReader, customScalarAdapters);
                        }
                        break;
                    default:
                        // name is the only required field. If it never appeared, missingField is
                        // called with the reader, and the throw null after it keeps this path from
                        // reaching construction.
                        if (name == null) {
                            JsonErrors.missingField(jsonReader, "name");
                            throw null;
                        }
                        // Arguments follow RESPONSE_NAMES order. For example, a reply holding only
                        // name yields a Product2 with that name and null in the other twelve
                        // fields.
                        return new PreviouslyBoughtProductsQuery.Product2(slug, images, healthWarning, rating, name, id, article, limitedSaleQty, nameHighlight, packing, stocks, attributes, category);
                }
            }
        } catch (Throwable throwable) {
            // sneakyThrow's declared return value is never produced; writing throw marks this path
            // as ending the method, so no return value is needed.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, including checked reader exceptions, unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never fails and the original object is thrown
        // as is.
        throw (T) thrown;
    }

    static {
        // Built once when the class loads, before any fromJson call can use it.
        List<String> responseNames = ListUtils.listOf(new String[]{"slug", "images", "healthWarning", "rating", "name", "id", "article", "limited_sale_qty", "nameHighlight", "packing", "stocks", "attributes", "category"});
        RESPONSE_NAMES = responseNames;
    }
}
