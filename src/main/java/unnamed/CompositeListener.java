/*
 * Forwards each result to two listeners, always first and then second; an exception from first
 * stops the call before second is reached.
 */
package unnamed;

public final class CompositeListener implements ResultSource.ResultListener {
    public final ResultSource.ResultListener first;
    public final ResultSource.ResultListener second;

    public CompositeListener(ResultSource.ResultListener first, ResultSource.ResultListener second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onResult(Result result) {
        first.onResult(result);
        second.onResult(result);
    }
}
