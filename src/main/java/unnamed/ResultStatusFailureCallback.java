/*
 * Turns every failure into ResultStatus.Failure.INSTANCE passed to the handler. The throwable must
 * be non-null, but its details are dropped.
 */
package unnamed;

public final class ResultStatusFailureCallback implements FailureCallback2 {

    public final MultiActionFunction1 handler;

    public ResultStatusFailureCallback(MultiActionFunction1 multiActionFunction1) {
        this.handler = multiActionFunction1;
    }

    @Override
    public final void onFailure(Throwable th) {
        th.getClass();
        MultiActionFunction1 multiActionFunction1 = this.handler;
        ResultStatus.Failure failureObj = ResultStatus.Failure.INSTANCE;
        multiActionFunction1.invoke(failureObj);
    }
}
