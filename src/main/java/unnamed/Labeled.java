/*
 * Declares a single accessor that returns a character-sequence label.
 */
package unnamed;

public interface Labeled {
   CharSequence getLabel();
}
