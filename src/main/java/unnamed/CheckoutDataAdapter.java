/*
 * Converts a GraphQL order draft between JSON and BasketOrderDraftQuery.OrderDraft. Reading
 * collects __typename in a loop, then hands the same reader to BasketOrderAdapter2.fromJson14 for
 * the fragment fields, and fails when no __typename was seen. Writing emits __typename followed by
 * every fragment field in one fixed order, with each absent field written as an explicit JSON null
 * so that every key is always present. Nested objects go through BufferingJsonAdapter and lists
 * through ListValueAdapter over NullableValueAdapter, each built fresh on every call.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

/**
 * Adapter for BasketOrderDraftQuery.OrderDraft. JSON holds __typename plus the fragment fields of
 * BasketOrderDraftDTO flattened into the same object.
 */
public final class CheckoutDataAdapter implements GraphQlAdapter {
    /**
     * Shared instance; the adapter has no fields of its own, so one object serves every call.
     */
    public static final CheckoutDataAdapter INSTANCE = new CheckoutDataAdapter();
    /**
     * A single name, so selectName can only report index 0, and only for __typename; any other key
     * ends the loop below.
     */
    public static final List<String> ROOT_FIELD_NAMES = Lists.listOf("__typename");

    @Override
    public BasketOrderDraftQuery.OrderDraft fromJson(JsonReader reader, ScalarAdapterRegistry customScalarAdapters) {
        // Everything is wrapped so that the reader's checked IOException can leave a method that
        // declares none.
        try {
            // getClass serves only as a null check: a null reader or registry throws
            // NullPointerException before anything is read.
            reader.getClass();
            customScalarAdapters.getClass();
            String __typename = null;
            // Consumes __typename for as long as it is the next key, so a repeated __typename
            // leaves the last value; the loop stops at the first key not in ROOT_FIELD_NAMES.
            while (reader.selectName(ROOT_FIELD_NAMES) == 0) {
                __typename = (String) CustomScalarAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
            }
            reader.h();
            // The fragment fields sit in the same object as __typename, so they are parsed from
            // this same reader rather than from a nested object.
            BasketOrderDraftDTO basketOrderDraft = BasketOrderAdapter2.fromJson14(reader, customScalarAdapters);
            // The typename check runs after the fragment parse, so a missing __typename is only
            // reported once the rest of the object has been read.
            if (__typename == null) {
                FieldAssertions.missingField(reader, "__typename");
                // Reached only if missingField returns; throwing null raises NullPointerException,
                // so the method never returns a draft without a typename.
                throw null;
            }
            return new BasketOrderDraftQuery.OrderDraft(__typename, basketOrderDraft);
        } catch (Throwable thrown) {
            // Unchecked errors come back out unchanged too; the throw keyword only satisfies the
            // compiler, since sneakyThrow never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes field names and values only, never beginObject or endObject, so the caller must have
     * opened the surrounding object and closes it afterwards; the key order below is the emitted
     * order.
     */
    @Override
    public void toJson(JsonWriter3 writer, ScalarAdapterRegistry customScalarAdapters, Object value) throws IOException {
        // A value of any other type fails here with ClassCastException.
        BasketOrderDraftQuery.OrderDraft orderDraft = (BasketOrderDraftQuery.OrderDraft) value;
        writer.getClass();
        customScalarAdapters.getClass();
        // The draft and, below, its DTO must be non-null; only the fields written after them may
        // be null.
        orderDraft.getClass();
        writer.name("__typename");
        CustomScalarAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, orderDraft.typename);
        List<String> list = BasketOrderAdapter2.orderFieldNames;
        BasketOrderDraftDTO basketOrderDraftDTO = orderDraft.basketOrderDraftDTO;
        writer.getClass();
        customScalarAdapters.getClass();
        basketOrderDraftDTO.getClass();
        writer.name("orderType");
        // orderType has no null branch: it is written as the plain string from getValue, so a null
        // orderType throws.
        writer.writeString(basketOrderDraftDTO.orderType.getValue());
        writer.name("storeId");
        // Kept in a local because promocode reuses the same nullable string adapter further down.
        NullableValueAdapter<String> nullableString = CustomScalarAdapters.NULLABLE_STRING;
        nullableString.toJson(writer, customScalarAdapters, basketOrderDraftDTO.storeId);
        writer.name("products");
        // Each list element may itself be null, which NullableValueAdapter handles, while a null
        // list as a whole is handled by the branch below.
        ListValueAdapter listAdapter = new ListValueAdapter(new NullableValueAdapter(new BufferingJsonAdapter(BasketLineJsonAdapter.INSTANCE, true)));
        List<BasketOrderDraftDTO.Product2> products = basketOrderDraftDTO.products;
        // A null list is written as JSON null instead of dropping the key, keeping the key set
        // identical for every draft.
        if (products == null) {
            writer.nullValue();
        } else {
            listAdapter.toJson(writer, customScalarAdapters, products);
        }
        writer.name("outOfStock");
        ListValueAdapter listAdapter2 = new ListValueAdapter(new NullableValueAdapter(new BufferingJsonAdapter(OutOfStockAdapter.INSTANCE, true)));
        List<BasketOrderDraftDTO.OutOfStock> outOfStock = basketOrderDraftDTO.outOfStock;
        if (outOfStock == null) {
            writer.nullValue();
        } else {
            listAdapter2.toJson(writer, customScalarAdapters, outOfStock);
        }
        writer.name("outOfStockTotal");
        // Single objects skip NullableValueAdapter because the explicit null branch already covers
        // them; the boolean passed to BufferingJsonAdapter varies by field and its effect lies
        // inside that class, so copy it as it stands when editing a field.
        BufferingJsonAdapter bufferingJsonAdapter = new BufferingJsonAdapter(TaggedCountJsonAdapter.INSTANCE, false);
        BasketOrderDraftDTO.OutOfStockTotal outOfStockTotal = basketOrderDraftDTO.outOfStockTotal;
        if (outOfStockTotal == null) {
            writer.nullValue();
        } else {
            bufferingJsonAdapter.toJson(writer, customScalarAdapters, outOfStockTotal);
        }
        writer.name("alternativeInterval");
        ListValueAdapter listAdapter3 = new ListValueAdapter(new NullableValueAdapter(new BufferingJsonAdapter(BasketItemAdapter.INSTANCE, true)));
        List<BasketOrderDraftDTO.AlternativeInterval> alternativeInterval = basketOrderDraftDTO.alternativeInterval;
        if (alternativeInterval == null) {
            writer.nullValue();
        } else {
            listAdapter3.toJson(writer, customScalarAdapters, alternativeInterval);
        }
        writer.name("alternativeIntervalTotal");
        BufferingJsonAdapter bufferingJsonAdapter2 = new BufferingJsonAdapter(TypenameFragmentAdapter3.INSTANCE, true);
        BasketOrderDraftDTO.AlternativeIntervalTotal alternativeIntervalTotal = basketOrderDraftDTO.alternativeIntervalTotal;
        if (alternativeIntervalTotal == null) {
            writer.nullValue();
        } else {
            bufferingJsonAdapter2.toJson(writer, customScalarAdapters, alternativeIntervalTotal);
        }
        writer.name("alternativeMethod");
        ListValueAdapter listAdapter4 = new ListValueAdapter(new NullableValueAdapter(new BufferingJsonAdapter(AlternativeMethodAdapter.INSTANCE, true)));
        List<BasketOrderDraftDTO.AlternativeMethod> alternativeMethod = basketOrderDraftDTO.alternativeMethod;
        if (alternativeMethod == null) {
            writer.nullValue();
        } else {
            listAdapter4.toJson(writer, customScalarAdapters, alternativeMethod);
        }
        writer.name("alternativeMethodTotal");
        BufferingJsonAdapter bufferingJsonAdapter3 = new BufferingJsonAdapter(TypenameAdapter7.INSTANCE, true);
        BasketOrderDraftDTO.AlternativeMethodTotal alternativeMethodTotal = basketOrderDraftDTO.alternativeMethodTotal;
        if (alternativeMethodTotal == null) {
            writer.nullValue();
        } else {
            bufferingJsonAdapter3.toJson(writer, customScalarAdapters, alternativeMethodTotal);
        }
        writer.name("cannotOrder");
        ListValueAdapter listAdapter5 = new ListValueAdapter(new NullableValueAdapter(new BufferingJsonAdapter(ObjectTypeAdapter.INSTANCE, true)));
        List<BasketOrderDraftDTO.CannotOrder> cannotOrder = basketOrderDraftDTO.cannotOrder;
        if (cannotOrder == null) {
            writer.nullValue();
        } else {
            listAdapter5.toJson(writer, customScalarAdapters, cannotOrder);
        }
        writer.name("cannotOrderTotal");
        BufferingJsonAdapter bufferingJsonAdapter4 = new BufferingJsonAdapter(CannotOrderTotalAdapter.INSTANCE, false);
        BasketOrderDraftDTO.CannotOrderTotal cannotOrderTotal = basketOrderDraftDTO.cannotOrderTotal;
        if (cannotOrderTotal == null) {
            writer.nullValue();
        } else {
            bufferingJsonAdapter4.toJson(writer, customScalarAdapters, cannotOrderTotal);
        }
        // totals, pickupLocation and logisticOrderType pass false, like outOfStockTotal and
        // cannotOrderTotal; every other object and list wrapper here passes true.
        writer.name("totals");
        BufferingJsonAdapter bufferingJsonAdapter5 = new BufferingJsonAdapter(ProductsPriceJsonAdapter.INSTANCE, false);
        BasketOrderDraftDTO.Totals2 totals = basketOrderDraftDTO.totals;
        if (totals == null) {
            writer.nullValue();
        } else {
            bufferingJsonAdapter5.toJson(writer, customScalarAdapters, totals);
        }
        writer.name("contact");
        BufferingJsonAdapter bufferingJsonAdapter6 = new BufferingJsonAdapter(ContactAdapter.INSTANCE, true);
        BasketOrderDraftDTO.Contact2 contact = basketOrderDraftDTO.contact;
        if (contact == null) {
            writer.nullValue();
        } else {
            bufferingJsonAdapter6.toJson(writer, customScalarAdapters, contact);
        }
        writer.name("address");
        BufferingJsonAdapter bufferingJsonAdapter7 = new BufferingJsonAdapter(TypenameAdapter4.INSTANCE, true);
        BasketOrderDraftDTO.Address2 address = basketOrderDraftDTO.address;
        if (address == null) {
            writer.nullValue();
        } else {
            bufferingJsonAdapter7.toJson(writer, customScalarAdapters, address);
        }
        writer.name("pickupLocation");
        BufferingJsonAdapter bufferingJsonAdapter8 = new BufferingJsonAdapter(NameCityAdapter.INSTANCE, false);
        BasketOrderDraftDTO.PickupLocation pickupLocation = basketOrderDraftDTO.pickupLocation;
        if (pickupLocation == null) {
            writer.nullValue();
        } else {
            bufferingJsonAdapter8.toJson(writer, customScalarAdapters, pickupLocation);
        }
        writer.name("logisticOrderType");
        BufferingJsonAdapter bufferingJsonAdapter9 = new BufferingJsonAdapter(DeliveryOptionsAdapter2.INSTANCE, false);
        BasketOrderDraftDTO.LogisticOrderType logisticOrderType = basketOrderDraftDTO.logisticOrderType;
        if (logisticOrderType == null) {
            writer.nullValue();
        } else {
            bufferingJsonAdapter9.toJson(writer, customScalarAdapters, logisticOrderType);
        }
        writer.name("errors");
        ListValueAdapter listAdapter6 = new ListValueAdapter(new NullableValueAdapter(new BufferingJsonAdapter(TypenameFieldAdapter4.INSTANCE, true)));
        List<BasketOrderDraftDTO.Error> errors = basketOrderDraftDTO.errors;
        if (errors == null) {
            writer.nullValue();
        } else {
            listAdapter6.toJson(writer, customScalarAdapters, errors);
        }
        // promocode and activePromo are scalars, so they need neither a wrapper nor a null branch:
        // the nullable adapters write null themselves.
        writer.name("promocode");
        nullableString.toJson(writer, customScalarAdapters, basketOrderDraftDTO.promocode);
        writer.name("activePromo");
        NullableValueAdapter<Boolean> nullableBoolean = CustomScalarAdapters.NULLABLE_BOOLEAN;
        nullableBoolean.toJson(writer, customScalarAdapters, basketOrderDraftDTO.activePromo);
        writer.name("progressBar");
        BufferingJsonAdapter bufferingJsonAdapter10 = new BufferingJsonAdapter(IntervalsAdapter.INSTANCE, true);
        BasketOrderDraftDTO.ProgressBar2 progressBar = basketOrderDraftDTO.progressBar;
        if (progressBar == null) {
            writer.nullValue();
        } else {
            bufferingJsonAdapter10.toJson(writer, customScalarAdapters, progressBar);
        }
        // Last key of the object; promoParticipationIsConfirmed shares the boolean adapter
        // declared for activePromo.
        writer.name("promoParticipationIsConfirmed");
        nullableBoolean.toJson(writer, customScalarAdapters, basketOrderDraftDTO.promoParticipationIsConfirmed);
    }

    // Rethrows checked exceptions from the reader without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable passes through without a ClassCastException.
        throw (T) thrown;
    }
}
