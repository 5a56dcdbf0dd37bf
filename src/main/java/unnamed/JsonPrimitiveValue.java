/*
 * Holds a JSON primitive (a Boolean, a Number or a String) and offers typed views of it. equals
 * and hashCode compare numbers by value: integral types by their long value and other numbers by
 * their double. Strings can be read as numbers through LazilyParsedNumber, and any held value can
 * be read as a string.
 */
package unnamed;

import com.google.gson.internal.LazilyParsedNumber;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Objects;

public final class JsonPrimitiveValue extends JsonElement {
   public final Serializable value;

   /**
    * Unlike the other two constructors, this one does not reject null, which is why equals and
    * hashCode handle a null value.
    */
   public JsonPrimitiveValue(Boolean value) {
      this.value = value;
   }

   public JsonPrimitiveValue(Number value) {
      Objects.requireNonNull(value);
      this.value = value;
   }

   public JsonPrimitiveValue(String value) {
      Objects.requireNonNull(value);
      this.value = value;
   }

   /**
    * True for BigInteger, Long, Integer, Short and Byte. Floating types, LazilyParsedNumber,
    * strings and booleans give false.
    */
   public static boolean isIntegral(JsonPrimitiveValue primitive) {
      Serializable value = primitive.value;
      if(value instanceof Number) {
         Number number = (Number)value;
         return number instanceof BigInteger || number instanceof Long || number instanceof Integer || number instanceof Short || number instanceof Byte;
      } else {
         return false;
      }
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(other != null && JsonPrimitiveValue.class == other.getClass()) {
         JsonPrimitiveValue otherPrimitive = (JsonPrimitiveValue)other;
         Serializable otherValue = otherPrimitive.value;
         Serializable ownValue = this.value;
         if(ownValue == null) {
            return otherValue == null;
         } else if(isIntegral(this) && isIntegral(otherPrimitive)) {
            if(this.getAsNumber().longValue() == otherPrimitive.getAsNumber().longValue()) {
               return true;
            }
         } else {
            // If either side is not a Number, the value's own equals decides, so the string "1"
            // does not equal the number 1.
            if(!(ownValue instanceof Number) || !(otherValue instanceof Number)) {
               return ownValue.equals(otherValue);
            }

            // Mixed or floating numbers are compared as doubles: Integer 1 and Double 1.0 match,
            // and two NaNs count as equal even though == would say otherwise.
            double ownDouble = this.getAsNumber().doubleValue();
            double otherDouble = otherPrimitive.getAsNumber().doubleValue();
            if(ownDouble == otherDouble || Double.isNaN(ownDouble) && Double.isNaN(otherDouble)) {
               return true;
            }
         }

         return false;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      Serializable value = this.value;
      if(value == null) {
         return 31;
      } else {
         long bits;
         if(isIntegral(this)) {
            bits = this.getAsNumber().longValue();
         } else {
            if(!(value instanceof Number)) {
               return value.hashCode();
            }

            bits = Double.doubleToLongBits(this.getAsNumber().doubleValue());
         }

         return (int)(bits ^ bits >>> 32);
      }
   }

   @Override
   public String getAsString() {
      Serializable value = this.value;
      if(value instanceof String) {
         return (String)value;
      } else if(value instanceof Number) {
         return this.getAsNumber().toString();
      } else if(value instanceof Boolean) {
         return ((Boolean)value).toString();
      } else {
         CharSeparatedJoiner.throwFor(value.getClass(), "Unexpected value type: ");
         return null;
      }
   }

   public boolean getAsBoolean() {
      Serializable value = this.value;
      // A non-Boolean value goes through getAsString and Boolean.parseBoolean, so only a
      // case-insensitive "true" gives true; the number 1 gives false.
      return value instanceof Boolean?((Boolean)value).booleanValue():Boolean.parseBoolean(this.getAsString());
   }

   public Number getAsNumber() {
      Serializable value = this.value;
      if(value instanceof Number) {
         return (Number)value;
      } else if(value instanceof String) {
         // The string is wrapped as it is, so any parse failure shows up only when the number is
         // used.
         return new LazilyParsedNumber((String)this.value);
      } else {
         ResultFactory.fail("Primitive is neither a number nor a string");
         return null;
      }
   }
}
