/*
 * Deferred render step. When invoked, it builds a display state from the stored one, the holder's
 * current settings and the provider's current mode, then hands that state and the target to the
 * component's renderer.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateDisplayAction implements Function0 {
    public final ScreenComponent component;
    public final RenderTarget target;
    public final DisplayState state;
    public final ErrorTypeParameterHolder stateHolder;
    public final ModeProvider modeProvider;

    public StateDisplayAction(ScreenComponent component, RenderTarget target, DisplayState state, ErrorTypeParameterHolder stateHolder, ModeProvider modeProvider) {
        this.component = component;
        this.target = target;
        this.state = state;
        this.stateHolder = stateHolder;
        this.modeProvider = modeProvider;
    }

    @Override
    public final Object invoke() {
        StateRenderer renderer = this.component.renderer;
        ViewModelState viewModelState = this.stateHolder.getState();
        DisplaySettings settings = viewModelState != null ? viewModelState.getSettings() : null;
        // Settings and mode are read at invoke time, not at construction, and the settings are
        // null when the holder has no state.
        DisplayState displayState = DisplayState.copy(DisplayState.copy(this.state, null, false, null, settings, 31), null, this.modeProvider.getMode(), null, null, 59);
        return renderer.render(this.target, displayState);
    }
}
