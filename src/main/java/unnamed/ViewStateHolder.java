/*
 * A BaseViewHolder subclass that carries one mutable Callbacks reference, viewState, and no logic.
 */
package unnamed;

public final class ViewStateHolder extends BaseViewHolder
{
    public Callbacks viewState;
}
