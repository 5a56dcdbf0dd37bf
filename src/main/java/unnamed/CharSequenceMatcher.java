/*
 * Declares a default int and a match lookup over text at a given position.
 */
package unnamed;

public interface CharSequenceMatcher {
    int getDefaultValue();

    int findMatch(ParseContext context, CharSequence text, int position);
}
