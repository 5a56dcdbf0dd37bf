package unnamed;

import com.google.zxing.BarcodeFormat;

import java.util.Collections;
import java.util.Set;

public final class Code93Writer extends BitMatrixWriter {
   public static void appendPattern(boolean[] target, int pos, int pattern) {
      for(int i = 0; i < 9; ++i) {
         int temp = 1 << 8 - i;
         target[pos + i] = (pattern & temp) != 0;
      }

   }

   public static int computeCheckDigit(int weightMax, String contents) {
      int weight = 1;
      int total = 0;

      for(int i = contents.length() - 1; i >= 0; --i) {
         int indexInString = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*".indexOf(contents.charAt(i));
         total += weight * indexInString;
         ++weight;
         if (weight > weightMax) {
            weight = 1;
         }
      }

      return total % 47;
   }

   @Override
   public final boolean[] encode(String contents) {
      int length = contents.length();
      StringBuilder extendedContentE = new StringBuilder(length * 2);

      for(int i = 0; i < length; ++i) {
         char character = contents.charAt(i);
          switch (character) {
              case '\u0000':
                  extendedContentE.append("bU");
                  break;
              case ' ':
              case '$':
              case '%':
              case '+':
                  extendedContentE.append(character);
                  break;
              default:
                  if (character <= '\u001a') {
                      extendedContentE.append('a');
                      extendedContentE.append((char) (character + 64));
                  } else if (character <= '\u001f') {
                      extendedContentE.append('b');
                      extendedContentE.append((char) (character + 38));
                  } else if (character <= ',') {
                      extendedContentE.append('c');
                      extendedContentE.append((char) (character + 32));
                  } else if (character <= '9') {
                      extendedContentE.append(character);
                  } else if (character == ':') {
                      extendedContentE.append("cZ");
                  } else if (character <= '?') {
                      extendedContentE.append('b');
                      extendedContentE.append((char) (character + 11));
                  } else if (character == '@') {
                      extendedContentE.append("bV");
                  } else if (character <= 'Z') {
                      extendedContentE.append(character);
                  } else if (character <= '_') {
                      extendedContentE.append('b');
                      extendedContentE.append((char) (character - 16));
                  } else if (character == '`') {
                      extendedContentE.append("bW");
                  } else if (character <= 'z') {
                      extendedContentE.append('d');
                      extendedContentE.append((char) (character - 32));
                  } else {
                      if (character > 127) {
                          throw new IllegalArgumentException("Requested content contains a non-encodable character: '" + character + "'");
                      }

                      extendedContentE.append('b');
                      extendedContentE.append((char) (character - 43));
                  }
          }
      }

      String encodedContent = extendedContentE.toString();
      length = encodedContent.length();
      if (length > 80) {
         String message = "Requested contents should be less than 80 digits long after converting to extended encoding, but got ";
          ReportAdapter.throwIllegalArgument(MessageHelpers.concatIntSuffix(length, message));
         return null;
      } else {
         int codeWidth = 9 + (length + 3) * 9 + 1;
         boolean[] result = new boolean[codeWidth];
         appendPattern(result, 0, Code93Tables.START_STOP_PATTERN);

         int pos = 9;
         for(int i = 0; i < length; ++i) {
            int indexInString = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*".indexOf(encodedContent.charAt(i));
            appendPattern(result, pos, Code93Tables.PATTERNS[indexInString]);
            pos += 9;
         }

         int check1 = computeCheckDigit(20, encodedContent);
         appendPattern(result, pos, Code93Tables.PATTERNS[check1]);
         int check2 = computeCheckDigit(15, UtilityCallbacks.newBuilder(encodedContent).append("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*".charAt(check1)).toString());
         appendPattern(result, pos + 9, Code93Tables.PATTERNS[check2]);
         appendPattern(result, pos + 18, Code93Tables.START_STOP_PATTERN);
         pos += 27;
         result[pos] = true;
         return result;
      }
   }

   @Override
   public Set<BarcodeFormat> getSupportedFormats() {
      return (Set<BarcodeFormat>) Collections.singleton(BarcodeFormat.CODE_93);
   }
}
