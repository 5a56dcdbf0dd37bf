/*
 * Tracks an operation's status in state, starting as inProgress, and copies Success and Failure
 * outcomes into stateFuture.
 */
package unnamed;

public final class OperationState implements LoadState {
    public final StateLiveData<LoadState.Status2> state = new StateLiveData<>();
    public final androidx.work.impl.utils.futures.a<LoadState.Status2.Success> stateFuture = new androidx.work.impl.utils.futures.a<>();

    public OperationState() {
        updateState(LoadState.inProgress);
    }

    public final void updateState(LoadState.Status2 newState) {
        this.state.update(newState);
        // Success values go to stateFuture.h and Failure causes go to stateFuture.i; any other
        // status only updates state.
        if (newState instanceof LoadState.Status2.Success) {
            this.stateFuture.h((LoadState.Status2.Success) newState);
        } else if (newState instanceof LoadState.Status2.Failure) {
            this.stateFuture.i(((LoadState.Status2.Failure) newState).cause);
        }
    }
}
