/*
 * Singleton PlainCommand that carries no content and always reports a duration of zero; any
 * EmptyContent counts as equal, and the hash is a fixed constant.
 */
package unnamed;

public final class EmptyContent extends Command.PlainCommand {
    public static final EmptyContent INSTANCE = new EmptyContent();

    @Override
    public final Long getDuration() {
        return 0L;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof EmptyContent;
    }

    public final int hashCode() {
        return 1450860306;
    }

    public final String toString() {
        return "EmptyContent";
    }
}
