/*
 * Holds a small protobuf-lite message with a params field (number 1) and an int keySize field
 * (number 2), built on GeneratedMessageLite. A static block creates the single default instance
 * and registers it with the base class. The builder starts from that instance. The static setters
 * write the fields directly. The dispatch method m answers the base class's requests for new
 * instances, builders, field layout, the default instance and a lazily created parser.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class KeyFormat extends GeneratedMessageLite<KeyFormat, KeyFormat.Builder> implements MessageAccessor {
   public static final int KEY_SIZE_FIELD_NUMBER = 2;
   public static final int PARAMS_FIELD_NUMBER = 1;
   private static final KeyFormat DEFAULT_INSTANCE;
   /**
    * The parser is created on first request and published through this volatile field.
    */
   private static volatile MessageParser<KeyFormat> PARSER;
   private int keySize_;
   private KeyParams params_;

   static {
      // The default instance has keySize 0 and null params. getParams hides the null by returning
      // KeyParams' own default.
      KeyFormat defaultInstance = new KeyFormat();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.y(KeyFormat.class, defaultInstance);
   }

   public static KeyFormat getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static void setParams(KeyFormat keyFormat, KeyParams params) {
      // Calling getClass throws a NullPointerException when keyFormat is null, before any field is
      // written. params itself may be null.
      keyFormat.getClass();
      keyFormat.params_ = params;
   }

   public static void setKeySize(KeyFormat keyFormat, int keySize) {
      keyFormat.keySize_ = keySize;
   }

   /**
    * Returns the same object as getDefaultInstance.
    */
   public static KeyFormat defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static KeyFormat.Builder newBuilder() {
      return (KeyFormat.Builder)DEFAULT_INSTANCE.l();
   }

   @Override
   public final GeneratedMessageLite.a b() {
      return this.t();
   }

   @Override
   public final GeneratedMessageLite c() {
      return this.o();
   }

   public final int getKeySize() {
      return this.keySize_;
   }

   /**
    * A missing params field is reported as KeyParams.getDefaultInstance() instead of null.
    */
   public final KeyParams getParams() {
      KeyParams params = this.params_;
      KeyParams result = params;
      if (params == null) {
         result = KeyParams.getDefaultInstance();
      }

      return result;
   }

   @Override
   public final Object m(GeneratedMessageLite.MethodToInvoke method) {
      switch (method) {
      case NEW_MUTABLE_INSTANCE:
         return new KeyFormat();
      case NEW_BUILDER:
         return new Builder();
      case BUILD_MESSAGE_INFO: {
         // The field names are listed in field-number order, params_ then keySize_.
         Object[] fields = new Object[]{"params_", "keySize_"};
         return new MessageInfo2(DEFAULT_INSTANCE, "", fields);
      }
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER: {
         MessageParser<KeyFormat> parser = PARSER;
         // Double-checked locking: the unlocked read covers the common case, and the read inside
         // the lock makes sure that only one parser is ever stored.
         if (parser == null) {
            MessageParser lockedParser;
            synchronized (KeyFormat.class) {
               lockedParser = PARSER;
               if (lockedParser == null) {
                  lockedParser = new GeneratedMessageLite.b<>(DEFAULT_INSTANCE);
                  PARSER = lockedParser;
               }
            }

            return lockedParser;
         }

         return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED:
         // The message always reports itself as initialized, since it has no required fields to
         // check.
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         break;
      default:
         DispatchFunction11.throwUnsupported();
         break;
      }

      return null;
   }

   public static final class Builder extends GeneratedMessageLite.a<KeyFormat, KeyFormat.Builder> implements MessageAccessor {
      /**
       * A new builder always starts from the shared default instance.
       */
      public Builder() {
         super(KeyFormat.getDefaultInstance());
      }

      @Override
      public final GeneratedMessageLite c() {
         return this.a_4;
      }

      @Override
      public final GeneratedMessageLite x() {
         return this.g();
      }
   }
}
