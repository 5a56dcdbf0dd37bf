/*
 * Converts an address JSON object to and from AddressDTO using the shared string adapters. read
 * walks the object's keys, matches each against ADDRESS_FIELDS by position and fills one local per
 * field. write emits the same eleven names in the same order. building and fullAddress go through
 * STRING_ADAPTER and are required on read; the other nine go through NULLABLE_STRING. The list
 * order must stay in step with the case numbers in read.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class AddressAdapter5 implements JsonAdapter2<AddressDTO> {
   /**
    * Field names in the order selectName indexes them: position 0 is building, 7 is fullAddress
    * and 10 is region.
    */
   public static final List<String> ADDRESS_FIELDS;

   static {
      List<String> fields = ListUtils.listOf(new String[]{"building", "city", "comment", "entrance", "flatNumber", "floor", "intercom", "fullAddress", "street", "postalCode", "region"});
      ADDRESS_FIELDS = fields;
   }

   /**
    * Each matched key overwrites its local, so a repeated key keeps its last value, and an absent
    * optional key stays null. Any index outside cases 0 to 10 ends the loop, checks the two
    * required fields and builds the DTO.
    */
   public static AddressDTO read(JsonReader reader, CustomScalarAdapters adapters) {
      String building = null;
      String city = null;
      String comment = null;
      String entrance = null;
      String flatNumber = null;
      String floor = null;
      String intercom = null;
      String fullAddress = null;
      String street = null;
      String postalCode = null;
      String region = null;

      while(true) {
         switch(reader.selectName(ADDRESS_FIELDS)) {
         case 0:
            building = (String)JsonAdapters.STRING_ADAPTER.fromJson(reader, adapters);
            continue;
         case 1:
            city = (String)JsonAdapters.NULLABLE_STRING.fromJson(reader, adapters);
            continue;
         case 2:
            comment = (String)JsonAdapters.NULLABLE_STRING.fromJson(reader, adapters);
            continue;
         case 3:
            entrance = (String)JsonAdapters.NULLABLE_STRING.fromJson(reader, adapters);
            continue;
         case 4:
            flatNumber = (String)JsonAdapters.NULLABLE_STRING.fromJson(reader, adapters);
            continue;
         case 5:
            floor = (String)JsonAdapters.NULLABLE_STRING.fromJson(reader, adapters);
            continue;
         case 6:
            intercom = (String)JsonAdapters.NULLABLE_STRING.fromJson(reader, adapters);
            continue;
         case 7:
            fullAddress = (String)JsonAdapters.STRING_ADAPTER.fromJson(reader, adapters);
            continue;
         case 8:
            street = (String)JsonAdapters.NULLABLE_STRING.fromJson(reader, adapters);
            continue;
         case 9:
            postalCode = (String)JsonAdapters.NULLABLE_STRING.fromJson(reader, adapters);
            continue;
         case 10:
            region = (String)JsonAdapters.NULLABLE_STRING.fromJson(reader, adapters);
            continue;
         default:
            // building is checked before fullAddress, so when both are absent the reported missing
            // field is building.
            if(building == null) {
               JsonErrors.missingField(reader, "building");
               throw null;
            }
            if(fullAddress == null) {
               JsonErrors.missingField(reader, "fullAddress");
               throw null;
            }
            // Constructor arguments follow the ADDRESS_FIELDS order.
            return new AddressDTO(building, city, comment, entrance, flatNumber, floor, intercom, fullAddress, street, postalCode, region);
         }
      }
   }

   /**
    * Writes a name and then a value for every field, including those whose value is null; how a
    * null value is emitted is left to the adapter.
    */
   public static void write(JsonWriter3 writer, CustomScalarAdapters adapters, AddressDTO value) throws IOException {
      writer.name("building");
      JsonAdapter2 stringAdapter = JsonAdapters.STRING_ADAPTER;
      stringAdapter.toJson(writer, adapters, value.building);
      writer.name("city");
      // One nullable adapter is reused for all nine optional fields.
      NullableAdapter2<String> nullableAdapter = JsonAdapters.NULLABLE_STRING;
      nullableAdapter.toJson(writer, adapters, value.city);
      writer.name("comment");
      nullableAdapter.toJson(writer, adapters, value.comment);
      writer.name("entrance");
      nullableAdapter.toJson(writer, adapters, value.entrance);
      writer.name("flatNumber");
      nullableAdapter.toJson(writer, adapters, value.flatNumber);
      writer.name("floor");
      nullableAdapter.toJson(writer, adapters, value.floor);
      writer.name("intercom");
      nullableAdapter.toJson(writer, adapters, value.intercom);
      writer.name("fullAddress");
      stringAdapter.toJson(writer, adapters, value.fullAddress);
      writer.name("street");
      nullableAdapter.toJson(writer, adapters, value.street);
      writer.name("postalCode");
      nullableAdapter.toJson(writer, adapters, value.postalCode);
      writer.name("region");
      nullableAdapter.toJson(writer, adapters, value.region);
   }
}
