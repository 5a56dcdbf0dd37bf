/*
 * Builds four shared static objects when the class loads, two of them tied to the same key type
 * URL, and translates a protobuf OutputPrefixType into an OutputPrefixType2.Variant.
 */
package unnamed;

import com.google.crypto.tink.proto.OutputPrefixType;

import java.security.GeneralSecurityException;

public final class ChaCha20Poly1305KeyTemplates {
   public static final ParametersSerializer KEY_MANAGER;
   public static final ParametersParser KEY_TYPE_MANAGER;
   public static final DvTypedCache PUBLIC_KEY_MANAGER;
   public static final DelegatingKeyFactory KEY_TEMPLATE_MANAGER;

   static {
      // The single Bytes value is passed to both objects built from the type URL, so they agree on
      // it.
      Bytes typeUrl = AsciiBytes.fromString("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key");
      KEY_MANAGER = new ParametersSerializer(OutputPrefixType2.class);
      KEY_TYPE_MANAGER = new ParametersParser(typeUrl);
      PUBLIC_KEY_MANAGER = new DvTypedCache(ChaChaKey.class);
      ChaCha20KeyParser keyParser = new ChaCha20KeyParser(2);
      KEY_TEMPLATE_MANAGER = new DelegatingKeyFactory(typeUrl, keyParser);
   }

   public static OutputPrefixType2.Variant getVariant(OutputPrefixType type) throws GeneralSecurityException {
      switch (type) {
      case TINK:
         return OutputPrefixType2.Variant.TINK;
      case CRUNCHY:
      // LEGACY has no variant of its own here and is treated the same as CRUNCHY.
      case LEGACY:
         return OutputPrefixType2.Variant.CRUNCHY;
      case RAW:
         return OutputPrefixType2.Variant.NO_PREFIX;
      // Any other constant, such as UNKNOWN_PREFIX, reaches this branch and is rejected with an
      // exception.
      default:
         throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + type.getNumber());
      }
   }
}
