/*
 * Declares indexed read access to characters, length, subsequences and per-index checks.
 */
package unnamed;

public interface CharSource {
    char charAt(int i);

    int indexAfter(int i);

    boolean isSpaceAt(int i);

    int length();

    CharSequence subSequence(int start, int end);
}
