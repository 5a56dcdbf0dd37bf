/*
 * Puts arguments into "%s" placeholders without failing on any argument. Each argument is first
 * turned into a string: null becomes "null", and a toString that throws is replaced by a marker
 * naming the object and the exception, which is also logged as a warning. Placeholders are then
 * filled left to right. Arguments left over go into a bracketed tail, and placeholders left over
 * stay as literal "%s".
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.CheckForNull;

public final class LenientFormatter {
    public static String lenientFormat(@CheckForNull String template, @CheckForNull Object... args) {
        // A null template becomes the text "null".
        template = String.valueOf(template);
        if (args == null) {
            // A null varargs array is treated as a single null argument, so lenientFormat("x",
            // (Object[]) null) returns "x [null]".
            args = new Object[] {null};
        }
        String text;
        for (int i = 0; i < args.length; i++) {
            Object obj = args[i];
            if (obj == null) {
                text = "null";
            } else {
                try {
                    text = obj.toString();
                } catch (Exception e) {
                    String className = obj.getClass().getName();
                    String hashHex = Integer.toHexString(System.identityHashCode(obj));
                    // Builds className@hexIdentityHash, the form Object.toString uses, e.g.
                    // "com.Foo@1b6d3586".
                    String objectToString = MultiPurposeHelper.appendStrings(new StringBuilder(className.length() + 1 + hashHex.length()), className, "@", hashHex);
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(objectToString), e);
                    String exceptionName = e.getClass().getName();
                    // Produces e.g. "<com.Foo@1b6d3586 threw java.lang.IllegalStateException>".
                    text = "<" + objectToString + " threw " + exceptionName + '>';
                }
            }
            // Writes the strings back into the args array. An array the caller passed in directly
            // is changed in place.
            args[i] = text;
        }
        // Sizes the builder for about 16 characters per argument plus the template.
        StringBuilder sb = new StringBuilder((args.length * 16) + template.length());
        int argIndex = 0;
        int templateStart = 0;
        while (true) {
            if (argIndex >= args.length) {
                break;
            }
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            sb.append(template, templateStart, placeholderStart);
            sb.append(args[argIndex]);
            // Moves past the two characters of "%s".
            templateStart = placeholderStart + 2;
            argIndex++;
        }
        // The rest of the template, including any unused "%s", is copied literally. For example,
        // "%s and %s" with the single argument 1 gives "1 and %s".
        sb.append(template, templateStart, template.length());
        // arguments without a placeholder are appended in brackets
        if (argIndex < args.length) {
            // For example, "a %s" with arguments 1, 2, 3 gives "a 1 [2, 3]".
            sb.append(" [");
            sb.append(args[argIndex]);
            for (int i4 = argIndex + 1; i4 < args.length; i4++) {
                sb.append(", ");
                sb.append(args[i4]);
            }
            sb.append(']');
        }
        return sb.toString();
    }
}
