/*
 * Lenient "%s" formatting. Every argument is first turned into a string, and a toString() that
 * throws is replaced by a marker and logged instead of failing the call. The strings are then put
 * into the "%s" placeholders from left to right, and any arguments left over are added at the end
 * in brackets.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.CheckForNull;

public final class TemplateFormatter {
    public static String format(@CheckForNull String str, @CheckForNull Object... objArr) {
        // A null template becomes the text "null" and is formatted like any other template.
        str = String.valueOf(str);
        if (objArr == null) {
            // A null argument array counts as one null argument, so format("a%s", (Object[]) null)
            // gives "anull".
            objArr = new Object[] {null};
        }
        int i = 0;
        int i2 = 0;
        while (true) {
            int length = objArr.length;
            if (i2 >= length) {
                break;
            }
            Object obj = objArr[i2];
            String str2 = "null";
            if (obj != null) {
                // If toString() throws, the argument shows as "<ClassName@hexhash threw
                // ExceptionClass>" and a warning is logged with the exception.
                try {
                    str2 = obj.toString();
                } catch (Exception e) {
                    String str3 = TextConcat.concat(obj.getClass().getName(), "@", Integer.toHexString(System.identityHashCode(obj)));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(str3), e);
                    str2 = StringConcat.concat("<", str3, " threw ", e.getClass().getName(), ">");
                }
            }
            // The strings are written back into the argument array, so an array the caller passes
            // directly is changed.
            objArr[i2] = str2;
            i2++;
        }
        // The capacity guesses 16 characters per argument on top of the template length.
        StringBuilder sb2 = new StringBuilder(str.length() + (objArr.length * 16));
        int i4 = 0;
        while (i < objArr.length) {
            // Placeholders beyond the argument count stay as literal "%s": format("%s and %s",
            // "a") gives "a and %s", while format("x %s", 1, 2) gives "x 1 [2]".
            int indexOf = str.indexOf("%s", i4);
            if (indexOf == -1) {
                break;
            }
            sb2.append(str, i4, indexOf);
            sb2.append(objArr[i]);
            i4 = indexOf + 2;
            i++;
        }
        sb2.append(str, i4, str.length());
        // arguments without a placeholder are appended in brackets
        if (i < objArr.length) {
            sb2.append(" [");
            sb2.append(objArr[i]);
            for (int i5 = i + 1; i5 < objArr.length; i5++) {
                sb2.append(", ");
                sb2.append(objArr[i5]);
            }
            sb2.append(']');
        }
        return sb2.toString();
    }
}
