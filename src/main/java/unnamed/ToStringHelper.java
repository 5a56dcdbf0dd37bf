package unnamed;

/**
 * Small static helpers of generated code: the failures of a missing required view or a null
 * argument, and the closing of a toString() built in a StringBuilder.
 */
public final class ToStringHelper {

    private ToStringHelper() {
    }

    /** Throws a NullPointerException with the given message. */
    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void reportNull(String message) {
        throw new NullPointerException(message);
    }

    public static void throwMissingView(String message) {
        throw new NullPointerException(message);
    }

    public static void raise(String message) {
        throw new NullPointerException(message);
    }

    public static void nullError(String message) {
        throw new NullPointerException(message);
    }

    /** Appends the value and the closing character, and returns the whole string. */
    public static String appendAndClose(StringBuilder sb, Object value, char closing) {
        sb.append(value);
        sb.append(closing);
        return sb.toString();
    }

    public static String appendClosing(StringBuilder sb, Object value, char closing) {
        return appendAndClose(sb, value, closing);
    }

    public static String finish(StringBuilder sb, Object value, char closing) {
        return appendAndClose(sb, value, closing);
    }

    public static String h(StringBuilder sb, Object value, char closing) {
        return appendAndClose(sb, value, closing);
    }
}
