/*
 * Declares an empty interface marked with the Sensitive annotation.
 */
package unnamed;

@Sensitive
public interface Annotated {
}
