/*
 * A SourceType with no members of its own, used through the INSTANCE singleton.
 */
package unnamed;

public final class DefaultSource extends SourceType {

    public static final DefaultSource INSTANCE = new DefaultSource();
}
