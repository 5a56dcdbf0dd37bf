/*
 * Handles one UI event for a view provider: the nested factory builds a handler from the provider
 * and the event, and handle() checks the event's kind. It does nothing for the two known kinds.
 */
package unnamed;

public final class ActionHandler2 implements ActionHandler {
    public final ViewProvider store;
    public final UiEvent event;

    public static final class Factory implements ActionHandler.Factory {
        @Override // unnamed.ActionHandler.Factory
        public final ActionHandler create(ViewProvider viewProvider, UiEvent event) {
            return new ActionHandler2(viewProvider, event);
        }
    }

    public ActionHandler2(ViewProvider store, UiEvent event) {
        this.store = store;
        this.event = event;
    }

    @Override // unnamed.ActionHandler
    public final void handle() {
        UiEvent event = this.event;
        if (event instanceof PrimaryEvent) {
            // Nothing to do for this event kind.
        } else if (event instanceof SecondaryEvent) {
            // Nothing to do for this event kind.
        } else {
            // An event that is neither PrimaryEvent nor SecondaryEvent reaches this call, which is
            // the only branch with any effect.
            Unreachable.fail();
        }
    }
}
