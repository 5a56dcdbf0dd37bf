/*
 * Substitutes %s placeholders in order and converts objects to strings in a way that stops a
 * throwing toString from escaping the formatter.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class LenientStrings {
    public static String lenientFormat(String template, Object... args) {
        int placeholderStart;
        // The capacity allows 16 extra characters per argument; it only sizes the builder up
        // front.
        StringBuilder builder = new StringBuilder(template.length() + args.length * 16);
        int templateStart = 0;
        int argIndex = 0;
        // The loop stops when either the arguments or the placeholders run out; for example
        // ("a%sb%s", 1) gives "a1b%s", leaving the second placeholder as literal text.
        while (argIndex < args.length && (placeholderStart = template.indexOf("%s", templateStart)) != -1) {
            builder.append(template, templateStart, placeholderStart);
            builder.append(lenientToString(args[argIndex]));
            templateStart = placeholderStart + 2;
            argIndex++;
        }
        builder.append(template, templateStart, template.length());
        // For example ("x%s", 1, 2, 3) gives "x1 [2, 3]".
        if (argIndex < args.length) {
            // arguments without a placeholder are appended in brackets
            builder.append(" [");
            builder.append(lenientToString(args[argIndex]));
            for (int i = argIndex + 1; i < args.length; i++) {
                builder.append(", ");
                builder.append(lenientToString(args[i]));
            }
            builder.append(']');
        }
        return builder.toString();
    }

    public static String lenientToString(Object o) {
        if (o == null) {
            return "null";
        }
        try {
            return o.toString();
        } catch (Exception e) {
            String objectToString = o.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(o));
            Logger logger = Logger.getLogger("com.google.common.base.Strings");
            logger.logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(objectToString), e);
            return "<" + objectToString + " threw " + e.getClass().getName() + ">";
        }
    }
}
