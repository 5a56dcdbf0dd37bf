/*
 * A StateHolder whose getState always reports HolderState.Idle, whatever context and config it was
 * built with.
 */
package unnamed;

public final class SimpleStateHolder extends StateHolder {

    public SimpleStateHolder(StateContext context, StateConfig config) {
        super(context, config);
    }

    @Override
    public final HolderState getState() {
        return HolderState.Idle.INSTANCE;
    }
}
