/*
 * Writing emits the type name first and then hands errorDTO to ErrorResponseAdapter2.write on the
 * same writer. Reading finds the type name, rewinds, and lets ErrorResponseAdapter2.read parse the
 * same object again.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

/**
 * Reads and writes BasketOrderDraftDTO.Error as "__typename" plus the fields handled by
 * ErrorResponseAdapter2.
 */
public final class TypenameFieldAdapter4 implements JsonAdapter2 {
   public static final TypenameFieldAdapter4 INSTANCE = new TypenameFieldAdapter4();
   public static final List<String> RESPONSE_NAMES = ListFactory2.listOf("__typename");

   @Override
   public void toJson(JsonWriter3 writer, CustomScalarAdapters adapters, Object value) throws IOException {
      // Values of any other type fail this cast, and the getClass calls reject null arguments.
      BasketOrderDraftDTO.Error error = (BasketOrderDraftDTO.Error)value;
      writer.getClass();
      adapters.getClass();
      error.getClass();
      writer.name("__typename");
      JsonAdapters.STRING_ADAPTER.toJson(writer, adapters, error.typename);

      List<String> keys = ErrorResponseAdapter2.keys;
      ErrorResponseAdapter2.write(writer, adapters, error.errorDTO);
   }

   @Override
   public Object fromJson(JsonReader reader, CustomScalarAdapters adapters) {
      try {
         reader.getClass();
         adapters.getClass();
         String typename = null;

         // selectName returns 0 only for __typename, so scanning stops at the first other key; a
         // repeated __typename keeps the last value.
         while(reader.selectName(RESPONSE_NAMES) == 0) {
            typename = (String)JsonAdapters.STRING_ADAPTER.fromJson(reader, adapters);
         }

         // Returns the reader to the object's start so ErrorResponseAdapter2.read sees every
         // field, including those passed over while looking for __typename.
         reader.rewind();
         ErrorDto errorDto = ErrorResponseAdapter2.read(reader, adapters);
         // A missing __typename is reported only after the error fields have been read.
         if (typename == null) {
            JsonErrors.missingField(reader, "__typename");
            throw null;
         }

         return new BasketOrderDraftDTO.Error(typename, errorDto);
      } catch (Throwable thrown) {
         // Rethrows unchanged, so an IOException from the reader reaches callers even though
         // fromJson declares none.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
