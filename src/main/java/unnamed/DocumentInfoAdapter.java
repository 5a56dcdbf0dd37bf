/*
 * Reads and writes a ProductDetailsFragment2.Certificate as JSON with five nullable fields: id,
 * doc_number, doc_entry, required_certification and disclaimer. fromJson loops on selectName
 * against FIELD_NAMES and stores each matched value in a local by its index. toJson writes the
 * same five names in the same order. Both use the shared nullable string and boolean adapters, so
 * an absent field stays null.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class DocumentInfoAdapter implements JsonAdapter2 {
   public static final DocumentInfoAdapter INSTANCE = new DocumentInfoAdapter();
   public static final List<String> FIELD_NAMES;

   @Override
   public ProductDetailsFragment2.Certificate fromJson(JsonReader reader, CustomScalarAdapters adapters) throws IOException {
      String id = null;
      String docNumber = null;
      String docEntry = null;
      Boolean requiredCertification = null;
      String disclaimer = null;
      while(true) {
         // The index is the position in FIELD_NAMES, so doc_entry yields 2 and fills docEntry. If
         // a name appears twice, the later value overwrites the earlier one.
         int index = reader.selectName(FIELD_NAMES);
         if (index != 0) {
            if (index != 1) {
               if (index != 2) {
                  if (index != 3) {
                     if (index != 4) {
                        // Any index other than 0 through 4 ends the loop and builds the
                        // Certificate from whatever was read so far.
                        return new ProductDetailsFragment2.Certificate(id, docNumber, docEntry, requiredCertification, disclaimer);
                     }

                     disclaimer = JsonAdapters.NULLABLE_STRING.fromJson(reader, adapters);
                  } else {
                     requiredCertification = JsonAdapters.NULLABLE_BOOLEAN.fromJson(reader, adapters);
                  }
               } else {
                  docEntry = JsonAdapters.NULLABLE_STRING.fromJson(reader, adapters);
               }
            } else {
               docNumber = JsonAdapters.NULLABLE_STRING.fromJson(reader, adapters);
            }
         } else {
            id = JsonAdapters.NULLABLE_STRING.fromJson(reader, adapters);
         }
      }
   }

   @Override
   public void toJson(JsonWriter3 writer, CustomScalarAdapters adapters, Object value) throws IOException {
      // The value must be a Certificate; any other type throws ClassCastException.
      ProductDetailsFragment2.Certificate certificate = (ProductDetailsFragment2.Certificate) value;
      writer.name("id");
      JsonAdapters.NULLABLE_STRING.toJson(writer, adapters, certificate.id);
      writer.name("doc_number");
      JsonAdapters.NULLABLE_STRING.toJson(writer, adapters, certificate.docNumber);
      writer.name("doc_entry");
      JsonAdapters.NULLABLE_STRING.toJson(writer, adapters, certificate.docEntry);
      writer.name("required_certification");
      JsonAdapters.NULLABLE_BOOLEAN.toJson(writer, adapters, certificate.requiredCertification);
      writer.name("disclaimer");
      JsonAdapters.NULLABLE_STRING.toJson(writer, adapters, certificate.disclaimer);
   }

   static {
      // This order must match the index checks in fromJson, or values land in the wrong fields.
      List<String> names = ListUtils.listOf(new String[]{"id", "doc_number", "doc_entry", "required_certification", "disclaimer"});
      FIELD_NAMES = names;
   }
}
