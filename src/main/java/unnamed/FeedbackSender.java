/*
 * Forwards a feedback submission, with its request bodies and attachment list, to the OpvApi
 * sendFeedback call, then passes the returned value through its o method together with the
 * provider's scheduler.
 */
package unnamed;

import app.metro.digital.leto.metro_android.data.api.OpvApi;

import io.reactivex.internal.operators.completable.CompletableSubscribeOn;

import java.util.ArrayList;

import okhttp3.RequestBody;

public final class FeedbackSender implements FeedbackRepository
{
    public final OpvApi api;
    public final SchedulerProvider schedulers;

    public FeedbackSender(OpvApi api, SchedulerProvider schedulers)
    {
        // getClass() throws NullPointerException for a null argument, so neither dependency is
        // ever stored as null.
        api.getClass();
        schedulers.getClass();
        this.api = api;
        this.schedulers = schedulers;
    }

    @Override
    public CompletableSubscribeOn sendFeedback(
            Integer deviceId,
            RequestBody firstName,
            RequestBody lastName,
            RequestBody email,
            RequestBody phone,
            RequestBody emailOrPhone,
            ArrayList attachments)
    {
        // The scheduler is fetched from the provider on each call rather than cached at
        // construction.
        return this.api.sendFeedback(
                deviceId,
                firstName,
                lastName,
                email,
                phone,
                emailOrPhone,
                attachments
        ).o(this.schedulers.getScheduler());
    }
}
