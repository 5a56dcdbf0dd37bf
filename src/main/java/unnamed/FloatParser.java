/*
 * Parses a decimal float from a substring without allocating: an optional sign, digits with at
 * most one point, and an optional exponent. Significant digits accumulate in a long, which is then
 * scaled by powers of ten from the two lookup tables. Parsing stops at the first character that
 * cannot continue the number, and the public position field then marks that character, so callers
 * read it after each call to learn how much was consumed. Malformed text, too many digits and
 * magnitudes far outside float range give NaN rather than an exception.
 */
package unnamed;

public final class FloatParser {
   /**
    * Reset to start on every call and left at the first character not consumed.
    */
   public int position;
   /**
    * Entry i is 10^i for i from 0 to 38; the range check keeps positive exponents within that
    * index range.
    */
   public static final float[] POW10_POSITIVE;
   /**
    * Entry i is 10^-i; exponents below -38 are first brought into this range by the loop in
    * parseFloat.
    */
   public static final float[] POW10_NEGATIVE;
   /**
    * Largest long that can be multiplied by ten without overflow; a result above it makes the
    * parse return NaN.
    */
   private static final long MAX_DIGITS = Long.MAX_VALUE / 10L;

   // Parses the decimal number in value[start, end); returns NaN for invalid or out-of-range input.
   public final float parseFloat(int start, int end, String value) {
      this.position = start;
      if (start >= end) {
         return Float.NaN;
      } else {
         boolean negative = false;
         char c = value.charAt(this.position);
         switch (c) {
            case '+':
               ++this.position;
               break;
            default:
               break;
            case '-':
               negative = true;
               ++this.position;
         }

         // pos marks the first mantissa character, so position - pos counts the mantissa
         // characters consumed.
         int pos = this.position;
         long result = 0L;
         int digits = 0;
         int exp = 0;
         int zeros = 0;
         boolean decFound = false;

         int decPos;
         for(decPos = 0; this.position < end; ++this.position) {
            c = value.charAt(this.position);
            // zeros counts leading zeros before the first nonzero digit. exp holds zeros seen
            // after a nonzero digit, and they are folded into result only when another nonzero
            // digit follows, so trailing zeros become a power of ten instead of growing result.
            if (c == '0') {
               if (digits != 0) {
                  ++exp;
               } else {
                  ++zeros;
               }
            } else {
               if (c < '1' || c > '9') {
                  if (c != '.' || decFound) {
                     break;
                  }

                  // Number of mantissa characters before the point, e.g. 2 for "12.5".
                  decPos = this.position - pos;
                  decFound = true;
                  continue;
               }

               digits += exp;

               while(exp > 0) {
                  if (result > MAX_DIGITS) {
                     return Float.NaN;
                  }

                  result *= 10L;
                  --exp;
               }

               if (result > MAX_DIGITS) {
                  return Float.NaN;
               }

               result = result * 10L + (long)(c - 48);
               ++digits;
               // Catches wrap-around from the final add, which the MAX_DIGITS check alone does not
               // prevent.
               if (result < 0L) {
                  return Float.NaN;
               }
            }
         }

         // A point with no digit after it, as in "5." or ".", is rejected.
         if (decFound && this.position - pos == decPos + 1) {
            return Float.NaN;
         } else {
            // No digit at all gives NaN; input made only of zeros keeps result 0 but counts as one
            // digit so the exponent arithmetic below still works.
            if (digits == 0) {
               if (zeros == 0) {
                  return Float.NaN;
               }

               digits = 1;
            }

            if (decFound) {
               // The exponent is recomputed from the point position. For "0.005", decPos 1, zeros
               // 3 and digits 1 give exp -3 with result 5. For "12.50" the pending trailing zero
               // is dropped, giving result 125 and exp 2-0-3 = -1.
               exp = decPos - zeros - digits;
            }

            if (this.position < end) {
               c = value.charAt(this.position);
               if (c == 'E' || c == 'e') {
                  ++this.position;
                  // An e at the very end makes the whole parse NaN.
                  if (this.position == end) {
                     return Float.NaN;
                  }

                  boolean isExpNegative = false;
                  boolean invalid = false;
                  c = value.charAt(this.position);
                  switch (c) {
                     case '+':
                        ++this.position;
                        break;
                     default:
                        // Any other character after e moves position back onto the e, so the
                        // exponent is ignored and the number before it is returned.
                        --this.position;
                        invalid = true;
                        break;
                     // A minus falls through into the digit labels, which do nothing; a leading
                     // digit is left for the loop below.
                     case '-':
                        isExpNegative = true;
                        ++this.position;
                     case '0':
                     case '1':
                     case '2':
                     case '3':
                     case '4':
                     case '5':
                     case '6':
                     case '7':
                     case '8':
                     case '9':
                  }

                  if (!invalid) {
                     pos = this.position;
                     int expValue = 0;
                     for(; this.position < end; ++this.position) {
                        c = value.charAt(this.position);
                        if (c < '0' || c > '9') {
                           break;
                        }

                        // Stops once the value passes 21474836 before the multiply, so expValue
                        // can never overflow int.
                        if (expValue > Integer.MAX_VALUE / 100) {
                           return Float.NaN;
                        }

                        expValue = expValue * 10 + (c - 48);
                     }

                     // A sign with no exponent digits, as in "1e+", gives NaN.
                     if (this.position == pos) {
                        return Float.NaN;
                     }

                     if (isExpNegative) {
                        exp -= expValue;
                     } else {
                        exp += expValue;
                     }
                  }
               }
            }

            // digits + exp is the count of digits before the decimal point of the value, and the
            // checks below -44 and above 39 reject values too small or too large for a float.
            // Because digits is at least 1, exp is at most 38 here, which stays within
            // POW10_POSITIVE.
            if (!(exp < 0 && digits + exp < -44) && !(exp > 0 && digits + exp > 39)) {
               float resNumber = (float)result;
               // Zero needs no scaling, which also skips the table lookup for any exponent.
               if (result != 0L) {
                  if (exp > 0) {
                     resNumber *= POW10_POSITIVE[exp];
                  } else if (exp < 0) {
                     // The table stops at 10^-38, so further factors of 10^-20 are applied first, in double.
                     while (exp < -38) {
                        resNumber = (float)((double)resNumber * 1.0E-20D);
                        exp += 20;
                     }

                     // After the loop exp lies between -38 and -1; for example -45 becomes -25
                     // after one pass.
                     resNumber *= POW10_NEGATIVE[-exp];
                  }
               }

               if (negative) {
                  resNumber = -resNumber;
               }

               return resNumber;
            } else {
               return Float.NaN;
            }
         }
      }
   }

   static {
      POW10_POSITIVE = new float[]{1.0E0F, 1.0E1F, 1.0E2F, 1.0E3F, 1.0E4F, 1.0E5F, 1.0E6F, 1.0E7F, 1.0E8F, 1.0E9F, 1.0E10F, 1.0E11F, 1.0E12F, 1.0E13F, 1.0E14F, 1.0E15F, 1.0E16F, 1.0E17F, 1.0E18F, 1.0E19F, 1.0E20F, 1.0E21F, 1.0E22F, 1.0E23F, 1.0E24F, 1.0E25F, 1.0E26F, 1.0E27F, 1.0E28F, 1.0E29F, 1.0E30F, 1.0E31F, 1.0E32F, 1.0E33F, 1.0E34F, 1.0E35F, 1.0E36F, 1.0E37F, 1.0E38F};
      POW10_NEGATIVE = new float[]{1.0E0F, 1.0E-1F, 1.0E-2F, 1.0E-3F, 1.0E-4F, 1.0E-5F, 1.0E-6F, 1.0E-7F, 1.0E-8F, 1.0E-9F, 1.0E-10F, 1.0E-11F, 1.0E-12F, 1.0E-13F, 1.0E-14F, 1.0E-15F, 1.0E-16F, 1.0E-17F, 1.0E-18F, 1.0E-19F, 1.0E-20F, 1.0E-21F, 1.0E-22F, 1.0E-23F, 1.0E-24F, 1.0E-25F, 1.0E-26F, 1.0E-27F, 1.0E-28F, 1.0E-29F, 1.0E-30F, 1.0E-31F, 1.0E-32F, 1.0E-33F, 1.0E-34F, 1.0E-35F, 1.0E-36F, 1.0E-37F, 1.0E-38F};
   }
}
