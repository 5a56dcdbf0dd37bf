/*
 * Converts between JSON payment option objects and CheckoutInterval2.PaymentOption. fromJson
 * collects nine fields in any order, each through its own adapter. When selectName gives an index
 * outside 0 to 8, it checks the two required fields, id and then description, before building the
 * option. toJson writes all nine fields in the FIELD_NAMES order. Nested object and list adapters
 * are built per call, and they only see non-null values because both directions test for null
 * first.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class CreditMethodsAdapter implements JsonAdapter {

    public static final CreditMethodsAdapter INSTANCE = new CreditMethodsAdapter();

    /**
     * Case numbers in fromJson are positions in this list, so inserting or reordering a name
     * shifts every case after it. The JSON key id lands in optionId.
     */
    public static final List<String> FIELD_NAMES = ListUtils.listOf(new String[]{"paymentProviderId", "name", "methods", "id", "description", "methodOneOff", "methodRequired", "creditLimit", "prepayment"});

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // All nine locals start null, so a key absent from the input leaves its value null. Only
        // id and description are checked later.
        String paymentProviderId = null;
        String name = null;
        List<CheckoutInterval2.Method2> methods = null;
        String optionId = null;
        String description = null;
        Boolean methodOneOff = null;
        Boolean methodRequired = null;
        CheckoutInterval2.CreditLimit creditLimit = null;
        CheckoutInterval2.Prepayment prepayment = null;
        while(true) {
            switch(jsonReader.selectName(FIELD_NAMES)) {
            case 0:
                paymentProviderId = JsonAdapters.NULLABLE_STRING.fromJson(jsonReader, customScalarAdapters);
                break;
            case 1:
                name = JsonAdapters.NULLABLE_STRING.fromJson(jsonReader, customScalarAdapters);
                break;
            case 2: {
                // Each element of the list goes through NullableAdapter2 wrapping a buffering
                // MethodAdapter. A NULL token for the whole field is skipped and leaves methods
                // null.
                ListAdapter methodsAdapter = new ListAdapter(new NullableAdapter2<>(new BufferingJsonAdapter(MethodAdapter.INSTANCE, false)));
                if (jsonReader.peek() == JsonReader.Token.NULL) {
                    jsonReader.skipValue();
                    methods = null;
                } else {
                    methods = (List<CheckoutInterval2.Method2>) methodsAdapter.fromJson(jsonReader, customScalarAdapters);
                }
                break;
            }
            case 3:
                // id and description use STRING_ADAPTER, whose result is cast to String. Their
                // presence is enforced in the default branch, not here.
                optionId = (String) JsonAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                break;
            case 4:
                description = (String) JsonAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                break;
            case 5:
                methodOneOff = JsonAdapters.NULLABLE_BOOLEAN.fromJson(jsonReader, customScalarAdapters);
                break;
            case 6:
                methodRequired = JsonAdapters.NULLABLE_BOOLEAN.fromJson(jsonReader, customScalarAdapters);
                break;
            case 7: {
                // creditLimit and prepayment follow the same pattern as methods: peek for NULL and
                // skip it, or decode through a buffering wrapper around the nested adapter.
                BufferingJsonAdapter creditLimitAdapter = new BufferingJsonAdapter(LimitAmountsAdapter.INSTANCE, false);
                if (jsonReader.peek() == JsonReader.Token.NULL) {
                    jsonReader.skipValue();
                    creditLimit = null;
                } else {
                    creditLimit = (CheckoutInterval2.CreditLimit) creditLimitAdapter.fromJson(jsonReader, customScalarAdapters);
                }
                break;
            }
            case 8: {
                BufferingJsonAdapter prepaymentAdapter = new BufferingJsonAdapter(PrepaymentAdapter.INSTANCE, false);
                if (jsonReader.peek() == JsonReader.Token.NULL) {
                    jsonReader.skipValue();
                    prepayment = null;
                } else {
                    prepayment = (CheckoutInterval2.Prepayment) prepaymentAdapter.fromJson(jsonReader, customScalarAdapters);
                }
                break;
            }
            default:
                // Reached when selectName returns an index outside 0 to 8. id is checked first, so
                // input missing both required fields reports id. If missingField returns instead
                // of throwing, throw null raises a NullPointerException, so no option is ever
                // built without both fields.
                if (optionId == null) {
                    JsonErrors.missingField(jsonReader, "id");
                    throw null;
                }
                // With id present, a non-null description is the last condition; the other seven
                // fields may still be null.
                if (description != null) {
                    return new CheckoutInterval2.PaymentOption(paymentProviderId, name, methods, optionId, description, methodOneOff, methodRequired, creditLimit, prepayment);
                }
                JsonErrors.missingField(jsonReader, "description");
                throw null;
            }
        }
    }

    @Override
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // The cast assumes value is a PaymentOption; anything else throws ClassCastException
        // before any name is written.
        CheckoutInterval2.PaymentOption paymentOption = (CheckoutInterval2.PaymentOption)value;
        writer.name("paymentProviderId");
        // One NULLABLE_STRING reference serves both paymentProviderId and name, and one
        // NULLABLE_BOOLEAN reference later serves the two method flags.
        NullableAdapter2<String> nullableAdapter = JsonAdapters.NULLABLE_STRING;
        nullableAdapter.toJson(writer, customScalarAdapters, paymentOption.paymentProviderId);
        writer.name("name");
        nullableAdapter.toJson(writer, customScalarAdapters, paymentOption.name);
        writer.name("methods");
        // Built the same way as in fromJson. A null list is written as JSON null instead of
        // passing through the chain.
        ListAdapter methodsAdapter = new ListAdapter(new NullableAdapter2<>(new BufferingJsonAdapter(MethodAdapter.INSTANCE, false)));
        if (paymentOption.methods == null) {
            writer.nullValue();
        } else {
            methodsAdapter.toJson(writer, customScalarAdapters, paymentOption.methods);
        }
        writer.name("id");
        // optionId is written under the key id, the same name that fromJson maps to optionId.
        JsonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, paymentOption.optionId);
        writer.name("description");
        JsonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, paymentOption.description);
        writer.name("methodOneOff");
        NullableAdapter2<Boolean> nullableAdapter2 = JsonAdapters.NULLABLE_BOOLEAN;
        nullableAdapter2.toJson(writer, customScalarAdapters, paymentOption.methodOneOff);
        writer.name("methodRequired");
        nullableAdapter2.toJson(writer, customScalarAdapters, paymentOption.methodRequired);
        writer.name("creditLimit");
        BufferingJsonAdapter creditLimitAdapter = new BufferingJsonAdapter(LimitAmountsAdapter.INSTANCE, false);
        if (paymentOption.creditLimit == null) {
            writer.nullValue();
        } else {
            creditLimitAdapter.toJson(writer, customScalarAdapters, paymentOption.creditLimit);
        }
        writer.name("prepayment");
        BufferingJsonAdapter prepaymentAdapter = new BufferingJsonAdapter(PrepaymentAdapter.INSTANCE, false);
        if (paymentOption.prepayment == null) {
            writer.nullValue();
        } else {
            prepaymentAdapter.toJson(writer, customScalarAdapters, paymentOption.prepayment);
        }
    }
}
