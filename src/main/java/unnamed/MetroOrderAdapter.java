/*
 * Converts a CheckoutPaymentDataDTO between an Apollo JsonReader and the qd5 writer. fromJson
 * loops on reader.selectName, stores each recognized value in its own local, and builds the DTO
 * once selectName gives an index outside 0 to 19. toJson writes every key in FIELD_NAMES order.
 * Strings go through e7.h, the boolean through e7.e and orderType through its raw string. Each
 * nested object goes through its adapter's INSTANCE wrapped in k17, and list fields are wrapped
 * again in u07 and zt5. All state is local to a call, so the two static methods share nothing but
 * FIELD_NAMES.
 */
package unnamed;

import app.metro.digital.leto.metro_android.basket_api.type.MetroOrderType;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

/**
 * Reads and writes CheckoutPaymentDataDTO as a JSON object with the twenty keys in FIELD_NAMES.
 * fromJson and toJson must use the same adapter chain and flag for each field, so that an object
 * written here reads back the same.
 */
public final class MetroOrderAdapter implements x6<CheckoutPaymentDataDTO> {
   /**
    * selectName returns a key's position in this list, and fromJson's switch uses those positions
    * as case labels. Reordering, inserting or removing a name therefore shifts every case after
    * it. toJson writes its names as literals and does not read this list.
    */
   public static final List<String> FIELD_NAMES = ql1.h(new String[]{"metroOrderId", "orderType", "paymentOptionId", "paymentOption", "paymentMethodId", "products", "interval", "availableIntervals", "alternativeIntervalTotal", "replacementOptions", "promocode", "address", "contact", "pickupLocation", "purchaseTerms", "b2b", "b2bCustomer", "totals", "errors", "logisticOrderType"});

   /**
    * Every field starts null, so a key missing from the input leaves its local null, and a key
    * repeated in the input keeps the last value read. Only orderType and b2b are required when the
    * object is built.
    */
   public static CheckoutPaymentDataDTO fromJson(JsonReader reader, ba2 customScalarAdapters) {
      // The catch passes any throwable through rethrow unchanged, so IOException and others reach
      // the caller even though this method has no throws clause.
      try {
         reader.getClass();
         customScalarAdapters.getClass();
         String metroOrderId = null;
         MetroOrderType orderType = null;
         String paymentOptionId = null;
         CheckoutPaymentDataDTO.PaymentOption paymentOption = null;
         String paymentMethodId = null;
         List products = null;
         CheckoutPaymentDataDTO.Interval interval = null;
         List availableIntervals = null;
         CheckoutPaymentDataDTO.AlternativeIntervalTotal alternativeIntervalTotal = null;
         CheckoutPaymentDataDTO.ReplacementOptions replacementOptions = null;
         String promocode = null;
         CheckoutPaymentDataDTO.Address address = null;
         CheckoutPaymentDataDTO.Contact contact = null;
         CheckoutPaymentDataDTO.PickupLocation pickupLocation = null;
         String purchaseTerms = null;
         Boolean b2b = null;
         CheckoutPaymentDataDTO.B2bCustomer b2bCustomer = null;
         CheckoutPaymentDataDTO.Totals totals = null;
         List errors = null;
         CheckoutPaymentDataDTO.LogisticOrderType logisticOrderType = null;

         while(true) {
            // Each loop turn reads one name and its index picks the case. A case's break only
            // leaves the switch, so the loop goes on to the next name.
            switch(reader.selectName(FIELD_NAMES)) {
            case 0:
               // The strings for this key and for keys 2, 4, 10 and 14 all go through e7.h, with
               // no extra null check here.
               metroOrderId = (String)e7.h.i(reader, customScalarAdapters);
               break;
            case 1: {
               // orderType is read with nextString and has no NULL peek, unlike the object fields.
               // Its raw text goes to the order type's Companion.fromRawValue, and toJson writes
               // getRawValue() for the same key.
               String orderTypeRaw = reader.nextString();
               orderTypeRaw.getClass();
               MetroOrderType.Companion.getClass();
               orderType = MetroOrderType.Companion.fromRawValue(orderTypeRaw);
               break;
            }
            case 2:
               paymentOptionId = (String)e7.h.i(reader, customScalarAdapters);
               break;
            case 3: {
               MethodOneOffAdapter adapter = MethodOneOffAdapter.INSTANCE;
               x6 stringAdapter = e7.a_4;
               // The boolean passed to k17 differs by field. It is false here and for products,
               // replacementOptions, pickupLocation, errors and logisticOrderType, and true for
               // the rest; toJson passes the same value for each key.
               k17 objectAdapter = new k17<>(adapter, false);
               Object parsed;
               // Every object field follows one pattern. A JSON null token is consumed with
               // skipValue and the field stays null; otherwise the k17 wrapper reads the object.
               // The null must be consumed so that the next selectName starts at a name.
               if (reader.peek() == JsonReader.Token.NULL) {
                  reader.skipValue();
                  parsed = null;
               } else {
                  // k17.i reads the nested object and receives customScalarAdapters unchanged.
                  parsed = objectAdapter.i(reader, customScalarAdapters);
               }
               paymentOption = (CheckoutPaymentDataDTO.PaymentOption)parsed;
               break;
            }
            case 4:
               paymentMethodId = (String)e7.h.i(reader, customScalarAdapters);
               break;
            case 5: {
               ProductAdapter adapter = ProductAdapter.INSTANCE;
               x6 stringAdapter = e7.a_4;
               k17 objectAdapter = new k17<>(adapter, false);
               // List fields wrap the k17 object adapter in u07 and then in zt5. The NULL peek
               // applies only to the list as a whole; each element is left to the zt5 and u07
               // wrappers.
               u07 nullableAdapter = new u07<>(objectAdapter);
               zt5 listAdapter = new zt5(nullableAdapter);
               Object parsed;
               if (reader.peek() == JsonReader.Token.NULL) {
                  reader.skipValue();
                  parsed = null;
               } else {
                  parsed = listAdapter.i(reader, customScalarAdapters);
               }
               // products, availableIntervals and errors are stored as raw List, so element types
               // are not checked here.
               products = (List)parsed;
               break;
            }
            case 6: {
               // This interval object is read by DeliveryEstimateAdapter. Adapter names differ
               // from field names in several keys: MethodOneOffAdapter for paymentOption,
               // UserFieldsAdapter for alternativeIntervalTotal, ItemAdapter2 for
               // replacementOptions, TypenameFieldAdapter for address, CustomerAddressAdapter for
               // b2bCustomer and DeliveryDiscountAdapter for totals. toJson uses the same pairing.
               DeliveryEstimateAdapter adapter = DeliveryEstimateAdapter.INSTANCE;
               x6 stringAdapter = e7.a_4;
               k17 objectAdapter = new k17<>(adapter, true);
               Object parsed;
               if (reader.peek() == JsonReader.Token.NULL) {
                  reader.skipValue();
                  parsed = null;
               } else {
                  parsed = objectAdapter.i(reader, customScalarAdapters);
               }
               interval = (CheckoutPaymentDataDTO.Interval)parsed;
               break;
            }
            case 7: {
               AvailableIntervalAdapter adapter = AvailableIntervalAdapter.INSTANCE;
               x6 stringAdapter = e7.a_4;
               k17 objectAdapter = new k17<>(adapter, true);
               u07 nullableAdapter = new u07<>(objectAdapter);
               // availableIntervals uses the same three-layer chain as products, but with k17's
               // flag set to true.
               zt5 listAdapter = new zt5(nullableAdapter);
               Object parsed;
               if (reader.peek() == JsonReader.Token.NULL) {
                  reader.skipValue();
                  parsed = null;
               } else {
                  parsed = listAdapter.i(reader, customScalarAdapters);
               }
               availableIntervals = (List)parsed;
               break;
            }
            case 8: {
               UserFieldsAdapter adapter = UserFieldsAdapter.INSTANCE;
               x6 stringAdapter = e7.a_4;
               k17 objectAdapter = new k17<>(adapter, true);
               Object parsed;
               if (reader.peek() == JsonReader.Token.NULL) {
                  reader.skipValue();
                  parsed = null;
               } else {
                  parsed = objectAdapter.i(reader, customScalarAdapters);
               }
               alternativeIntervalTotal = (CheckoutPaymentDataDTO.AlternativeIntervalTotal)parsed;
               break;
            }
            case 9: {
               ItemAdapter2 adapter = ItemAdapter2.INSTANCE;
               x6 stringAdapter = e7.a_4;
               k17 objectAdapter = new k17<>(adapter, false);
               Object parsed;
               if (reader.peek() == JsonReader.Token.NULL) {
                  reader.skipValue();
                  parsed = null;
               } else {
                  parsed = objectAdapter.i(reader, customScalarAdapters);
               }
               replacementOptions = (CheckoutPaymentDataDTO.ReplacementOptions)parsed;
               break;
            }
            case 10:
               promocode = (String)e7.h.i(reader, customScalarAdapters);
               break;
            case 11: {
               TypenameFieldAdapter adapter = TypenameFieldAdapter.INSTANCE;
               x6 stringAdapter = e7.a_4;
               k17 objectAdapter = new k17<>(adapter, true);
               Object parsed;
               if (reader.peek() == JsonReader.Token.NULL) {
                  reader.skipValue();
                  parsed = null;
               } else {
                  parsed = objectAdapter.i(reader, customScalarAdapters);
               }
               address = (CheckoutPaymentDataDTO.Address)parsed;
               break;
            }
            case 12: {
               ContactAdapter adapter = ContactAdapter.INSTANCE;
               x6 stringAdapter = e7.a_4;
               k17 objectAdapter = new k17<>(adapter, true);
               Object parsed;
               if (reader.peek() == JsonReader.Token.NULL) {
                  reader.skipValue();
                  parsed = null;
               } else {
                  parsed = objectAdapter.i(reader, customScalarAdapters);
               }
               contact = (CheckoutPaymentDataDTO.Contact)parsed;
               break;
            }
            case 13: {
               PickupLocationAdapter adapter = PickupLocationAdapter.INSTANCE;
               x6 stringAdapter = e7.a_4;
               k17 objectAdapter = new k17<>(adapter, false);
               Object parsed;
               if (reader.peek() == JsonReader.Token.NULL) {
                  reader.skipValue();
                  parsed = null;
               } else {
                  parsed = objectAdapter.i(reader, customScalarAdapters);
               }
               pickupLocation = (CheckoutPaymentDataDTO.PickupLocation)parsed;
               break;
            }
            case 14:
               purchaseTerms = (String)e7.h.i(reader, customScalarAdapters);
               break;
            case 15:
               // b2b is read through e7.e and cast to Boolean; it is one of the two keys checked
               // before the DTO is built.
               b2b = (Boolean)e7.e.i(reader, customScalarAdapters);
               break;
            case 16: {
               CustomerAddressAdapter adapter = CustomerAddressAdapter.INSTANCE;
               x6 stringAdapter = e7.a_4;
               k17 objectAdapter = new k17<>(adapter, true);
               Object parsed;
               if (reader.peek() == JsonReader.Token.NULL) {
                  reader.skipValue();
                  parsed = null;
               } else {
                  parsed = objectAdapter.i(reader, customScalarAdapters);
               }
               b2bCustomer = (CheckoutPaymentDataDTO.B2bCustomer)parsed;
               break;
            }
            case 17: {
               DeliveryDiscountAdapter adapter = DeliveryDiscountAdapter.INSTANCE;
               x6 stringAdapter = e7.a_4;
               k17 objectAdapter = new k17<>(adapter, true);
               Object parsed;
               if (reader.peek() == JsonReader.Token.NULL) {
                  reader.skipValue();
                  parsed = null;
               } else {
                  parsed = objectAdapter.i(reader, customScalarAdapters);
               }
               totals = (CheckoutPaymentDataDTO.Totals)parsed;
               break;
            }
            case 18: {
               ErrorAdapter adapter = ErrorAdapter.INSTANCE;
               // errors uses ErrorAdapter in the same chain as products, with the flag set to
               // false.
               x6 stringAdapter = e7.a_4;
               k17 objectAdapter = new k17<>(adapter, false);
               u07 nullableAdapter = new u07<>(objectAdapter);
               zt5 listAdapter = new zt5(nullableAdapter);
               Object parsed;
               if (reader.peek() == JsonReader.Token.NULL) {
                  reader.skipValue();
                  parsed = null;
               } else {
                  parsed = listAdapter.i(reader, customScalarAdapters);
               }
               errors = (List)parsed;
               break;
            }
            case 19: {
               LogisticOrderTypeAdapter adapter = LogisticOrderTypeAdapter.INSTANCE;
               x6 stringAdapter = e7.a_4;
               k17 objectAdapter = new k17<>(adapter, false);
               Object parsed;
               if (reader.peek() == JsonReader.Token.NULL) {
                  reader.skipValue();
                  parsed = null;
               } else {
                  parsed = objectAdapter.i(reader, customScalarAdapters);
               }
               logisticOrderType = (CheckoutPaymentDataDTO.LogisticOrderType)parsed;
               break;
            }
            default:
               // Reaching default means selectName gave no index in 0 to 19. A missing orderType
               // or b2b is passed to z87.D along with the reader and the key name, and the throw
               // null that follows raises a NullPointerException if D returns. orderType is
               // checked first, so when both are missing only orderType is named.
               if (orderType == null) {
                  z87.D(reader, "orderType");
                  throw null;
               }

               if (b2b == null) {
                  z87.D(reader, "b2b");
                  throw null;
               }

               // The constructor takes the locals in FIELD_NAMES order, and every field other than
               // orderType and b2b may be null.
               return new CheckoutPaymentDataDTO(metroOrderId, orderType, paymentOptionId, paymentOption, paymentMethodId, products, interval, availableIntervals, alternativeIntervalTotal, replacementOptions, promocode, address, contact, pickupLocation, purchaseTerms, b2b, b2bCustomer, totals, errors, logisticOrderType);
            }
         }
      } catch (Throwable undeclared) {
         // rethrow's type parameter is inferred as RuntimeException here, and the original
         // throwable is what actually gets thrown.
         throw rethrow(undeclared);
      }
   }

   /**
    * Writes each key with writer.p0 followed by its value, in FIELD_NAMES order; a null object or
    * list field goes to writer.j1 instead of its adapter. The value's fields are read directly, so
    * orderType must not be null, or getRawValue() throws a NullPointerException.
    */
   public static void toJson(qd5 writer, ba2 customScalarAdapters, CheckoutPaymentDataDTO value) throws IOException {
      writer.getClass();
      customScalarAdapters.getClass();
      value.getClass();
      writer.p0("metroOrderId");
      // This one e7.h instance writes all five string fields, and null values are passed to it
      // without a null check here.
      u07<String> nullableStringAdapter = e7.h;
      nullableStringAdapter.g(writer, customScalarAdapters, value.metroOrderId);
      writer.p0("orderType");
      // The raw value written here is what fromJson later passes to fromRawValue for this key.
      writer.E0(value.orderType.getRawValue());
      writer.p0("paymentOptionId");
      nullableStringAdapter.g(writer, customScalarAdapters, value.paymentOptionId);
      writer.p0("paymentOption");
      MethodOneOffAdapter paymentOptionAdapter = MethodOneOffAdapter.INSTANCE;
      // Each toJson call builds new k17, u07 and zt5 wrappers rather than reusing them, as
      // fromJson does each time a key is read.
      k17 paymentOptionObjectAdapter = new k17<>(paymentOptionAdapter, false);
      CheckoutPaymentDataDTO.PaymentOption paymentOption = value.paymentOption;
      if (paymentOption == null) {
         writer.j1();
      } else {
         paymentOptionObjectAdapter.g(writer, customScalarAdapters, paymentOption);
      }
      writer.p0("paymentMethodId");
      nullableStringAdapter.g(writer, customScalarAdapters, value.paymentMethodId);
      writer.p0("products");
      ProductAdapter productAdapter = ProductAdapter.INSTANCE;
      k17 productObjectAdapter = new k17<>(productAdapter, false);
      u07 productNullableAdapter = new u07<>(productObjectAdapter);
      zt5 productListAdapter = new zt5(productNullableAdapter);
      List<CheckoutPaymentDataDTO.Product> products = value.products;
      if (products == null) {
         writer.j1();
      } else {
         // A non-null list is handed whole to zt5, with the u07 layer between zt5 and the k17
         // element adapter, matching fromJson.
         productListAdapter.g(writer, customScalarAdapters, products);
      }
      writer.p0("interval");
      DeliveryEstimateAdapter intervalAdapter = DeliveryEstimateAdapter.INSTANCE;
      k17 intervalObjectAdapter = new k17<>(intervalAdapter, true);
      CheckoutPaymentDataDTO.Interval interval = value.interval;
      if (interval == null) {
         writer.j1();
      } else {
         intervalObjectAdapter.g(writer, customScalarAdapters, interval);
      }
      writer.p0("availableIntervals");
      AvailableIntervalAdapter availableIntervalAdapter = AvailableIntervalAdapter.INSTANCE;
      k17 availableIntervalObjectAdapter = new k17<>(availableIntervalAdapter, true);
      u07 availableIntervalNullableAdapter = new u07<>(availableIntervalObjectAdapter);
      zt5 availableIntervalListAdapter = new zt5(availableIntervalNullableAdapter);
      List<CheckoutPaymentDataDTO.AvailableInterval> availableIntervals = value.availableIntervals;
      if (availableIntervals == null) {
         writer.j1();
      } else {
         availableIntervalListAdapter.g(writer, customScalarAdapters, availableIntervals);
      }
      writer.p0("alternativeIntervalTotal");
      UserFieldsAdapter alternativeIntervalTotalAdapter = UserFieldsAdapter.INSTANCE;
      k17 alternativeIntervalTotalObjectAdapter = new k17<>(alternativeIntervalTotalAdapter, true);
      CheckoutPaymentDataDTO.AlternativeIntervalTotal alternativeIntervalTotal = value.alternativeIntervalTotal;
      if (alternativeIntervalTotal == null) {
         writer.j1();
      } else {
         alternativeIntervalTotalObjectAdapter.g(writer, customScalarAdapters, alternativeIntervalTotal);
      }
      writer.p0("replacementOptions");
      ItemAdapter2 replacementOptionsAdapter = ItemAdapter2.INSTANCE;
      k17 replacementOptionsObjectAdapter = new k17<>(replacementOptionsAdapter, false);
      CheckoutPaymentDataDTO.ReplacementOptions replacementOptions = value.replacementOptions;
      if (replacementOptions == null) {
         writer.j1();
      } else {
         replacementOptionsObjectAdapter.g(writer, customScalarAdapters, replacementOptions);
      }
      writer.p0("promocode");
      nullableStringAdapter.g(writer, customScalarAdapters, value.promocode);
      writer.p0("address");
      TypenameFieldAdapter addressAdapter = TypenameFieldAdapter.INSTANCE;
      k17 addressObjectAdapter = new k17<>(addressAdapter, true);
      CheckoutPaymentDataDTO.Address address = value.address;
      if (address == null) {
         writer.j1();
      } else {
         addressObjectAdapter.g(writer, customScalarAdapters, address);
      }
      writer.p0("contact");
      ContactAdapter contactAdapter = ContactAdapter.INSTANCE;
      k17 contactObjectAdapter = new k17<>(contactAdapter, true);
      CheckoutPaymentDataDTO.Contact contact = value.contact;
      if (contact == null) {
         writer.j1();
      } else {
         contactObjectAdapter.g(writer, customScalarAdapters, contact);
      }
      writer.p0("pickupLocation");
      PickupLocationAdapter pickupLocationAdapter = PickupLocationAdapter.INSTANCE;
      k17 pickupLocationObjectAdapter = new k17<>(pickupLocationAdapter, false);
      CheckoutPaymentDataDTO.PickupLocation pickupLocation = value.pickupLocation;
      if (pickupLocation == null) {
         writer.j1();
      } else {
         pickupLocationObjectAdapter.g(writer, customScalarAdapters, pickupLocation);
      }
      writer.p0("purchaseTerms");
      nullableStringAdapter.g(writer, customScalarAdapters, value.purchaseTerms);
      writer.p0("b2b");
      x6 booleanAdapter = e7.e;
      // No p0 call for b2bCustomer comes before its value below. The key name is passed to l.m
      // together with the b2b value, e7.e, the writer and the scalar adapters, so this call and
      // the b2bCustomer write that follows must stay together.
      l.m(value.b2b, booleanAdapter, writer, customScalarAdapters, "b2bCustomer");
      CustomerAddressAdapter b2bCustomerAdapter = CustomerAddressAdapter.INSTANCE;
      k17 b2bCustomerObjectAdapter = new k17<>(b2bCustomerAdapter, true);
      CheckoutPaymentDataDTO.B2bCustomer b2bCustomer = value.b2bCustomer;
      if (b2bCustomer == null) {
         writer.j1();
      } else {
         b2bCustomerObjectAdapter.g(writer, customScalarAdapters, b2bCustomer);
      }
      writer.p0("totals");
      DeliveryDiscountAdapter totalsAdapter = DeliveryDiscountAdapter.INSTANCE;
      k17 totalsObjectAdapter = new k17<>(totalsAdapter, true);
      CheckoutPaymentDataDTO.Totals totals = value.totals;
      if (totals == null) {
         writer.j1();
      } else {
         totalsObjectAdapter.g(writer, customScalarAdapters, totals);
      }
      writer.p0("errors");
      ErrorAdapter errorAdapter = ErrorAdapter.INSTANCE;
      k17 errorObjectAdapter = new k17<>(errorAdapter, false);
      u07 errorNullableAdapter = new u07<>(errorObjectAdapter);
      zt5 errorListAdapter = new zt5(errorNullableAdapter);
      List<CheckoutPaymentDataDTO.Error> errors = value.errors;
      if (errors == null) {
         writer.j1();
      } else {
         errorListAdapter.g(writer, customScalarAdapters, errors);
      }
      writer.p0("logisticOrderType");
      LogisticOrderTypeAdapter logisticOrderTypeAdapter = LogisticOrderTypeAdapter.INSTANCE;
      k17 logisticOrderTypeObjectAdapter = new k17<>(logisticOrderTypeAdapter, false);
      CheckoutPaymentDataDTO.LogisticOrderType logisticOrderType = value.logisticOrderType;
      // logisticOrderType is the last key, so the null branch returns right after j1.
      if (logisticOrderType == null) {
         writer.j1();
         return;
      }
      logisticOrderTypeObjectAdapter.g(writer, customScalarAdapters, logisticOrderType);
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Because T is erased, the cast performs no check, and the original throwable is thrown
      // unchanged whether it is checked or not.
      throw (T) thrown;
   }
}
