/*
 * Maps a MutableInteractionSource to Callbacks; hashCode is declared again here.
 */
package unnamed;

public interface ResultMapper5 extends BaseMapper {
    Callbacks map(MutableInteractionSource interactionSource);

    @Override
    int hashCode();
}
