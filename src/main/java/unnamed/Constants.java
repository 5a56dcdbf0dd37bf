/*
 * Exposes one shared CharSeparatedJoiner, created once when Holder is first initialized.
 */
package unnamed;

public interface Constants {
    final class Holder {

        public static final CharSeparatedJoiner VALUE = new CharSeparatedJoiner(23);

    }
}
