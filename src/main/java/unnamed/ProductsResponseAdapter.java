/*
 * JSON adapter for StartOrderMutation.Package, which has an optional productClass list and a
 * required products array whose entries may be null. Writing emits productClass as null or through
 * a ListAdapter over ProductClassAdapter. It then writes products element by element, emitting
 * null for null entries and passing the others through a BufferingJsonAdapter over
 * BasketProductJsonAdapter. Reading loops on selectName, parses each known field, and builds the
 * Package at the first other index; it fails only if products never appeared.
 */
package unnamed;

import app.metro.digital.leto.metro_android.basket_api.type.ProductClass;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ProductsResponseAdapter implements JsonAdapter {
    public static final ProductsResponseAdapter INSTANCE = new ProductsResponseAdapter();
    /**
     * The list order fixes the indices selectName returns: 0 is productClass and 1 is products.
     */
    public static final List<String> NAMES = ListUtils.asList(new String[]{"productClass", "products"});

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object object) throws IOException {
        StartOrderMutation.Package orderPackage = (StartOrderMutation.Package) object;
        writer.getClass();
        customScalarAdapters.getClass();
        orderPackage.getClass();
        writer.name("productClass");
        JsonAdapter stringAdapter = JsonAdapters.STRING_ADAPTER;
        ListAdapter listAdapter = new ListAdapter(ProductClassAdapter.INSTANCE);
        List<ProductClass> productClasses = orderPackage.productClass;
        // A null list is written as JSON null, since productClass is the optional field.
        if (productClasses == null) {
            writer.nullValue();
        } else {
            listAdapter.toJson(writer, customScalarAdapters, productClasses);
        }
        writer.name("products");
        BasketProductJsonAdapter productAdapter = BasketProductJsonAdapter.INSTANCE;
        BufferingJsonAdapter bufferingAdapter = new BufferingJsonAdapter<>(productAdapter, false);
        Iterable products = orderPackage.products;
        // products is iterated directly, so the list itself must be non-null; only its entries may
        // be null.
        writer.beginArray();
        for (Object product : products) {
            if (product == null) {
                writer.nullValue();
                continue;
            }
            bufferingAdapter.toJson(writer, customScalarAdapters, product);
        }
        writer.endArray();
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        try {
            jsonReader.getClass();
            customScalarAdapters.getClass();
            List productClasses = null;
            ArrayList products = null;
            while (true) {
                int index = jsonReader.selectName(NAMES);
                if (index != 0) {
                    if (index != 1) {
                        // productClasses may still be null here because a missing productClass is
                        // allowed, whereas a missing products array is an error.
                        if (products == null) {
                            JsonErrors.missingField(jsonReader, "products");
                            throw null;
                        }
                        return new StartOrderMutation.Package(productClasses, products);
                    }
                    BasketProductJsonAdapter productAdapter = BasketProductJsonAdapter.INSTANCE;
                    JsonAdapter stringAdapter = JsonAdapters.STRING_ADAPTER;
                    BufferingJsonAdapter bufferingAdapter = new BufferingJsonAdapter<>(productAdapter, false);
                    // ReaderUtils.beginList supplies the list that collects entries until hasNext
                    // reports no more.
                    products = ReaderUtils.beginList(jsonReader);
                    while (jsonReader.hasNext()) {
                        Object product;
                        // A JSON null entry is consumed and stored as null so positions stay
                        // aligned; for example, [p1, null, p2] reads as three elements.
                        if (jsonReader.peek() == JsonReader.Token.NULL) {
                            jsonReader.skipValue();
                            product = null;
                        } else {
                            product = bufferingAdapter.fromJson(jsonReader, customScalarAdapters);
                        }
                        products.add(product);
                    }
                    jsonReader.i();
                    continue;
                }
                JsonAdapter stringAdapter = JsonAdapters.STRING_ADAPTER;
                ListAdapter listAdapter = new ListAdapter(ProductClassAdapter.INSTANCE);
                Object value;
                // A null productClass is consumed with skipValue and kept as null instead of going
                // through the list adapter.
                if (jsonReader.peek() == JsonReader.Token.NULL) {
                    jsonReader.skipValue();
                    value = null;
                } else {
                    value = listAdapter.fromJson(jsonReader, customScalarAdapters);
                }
                // If productClass appears twice, the later value overwrites the earlier one.
                productClasses = (List) value;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * This lets a checked Throwable leave fromJson without a throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
