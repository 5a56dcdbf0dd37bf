/*
 * Wraps a HintClient to request a phone-number hint and to read the chosen number back.
 * getPhoneNumberHint builds an API call and turns the client's task into a Flowable of an optional
 * PendingIntent. parsePhoneNumber extracts a string from the result Intent.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest;
import com.google.android.gms.common.Feature;

import io.reactivex.Flowable;

import kotlin.Result;

public final class PhoneNumberHintRepository implements PhoneNumberHintDataSource {
    public final HintClient client;

    public PhoneNumberHintRepository(Context context) {
        this.client = new HintClient(context, new ClassKey2());
    }

    @Override
    public final Flowable<Optional<PendingIntent>> getPhoneNumberHint() {
        // The builder is only null-checked and then discarded. The request object is constructed
        // directly.
        GetPhoneNumberHintIntentRequest.builder().getClass();
        GetPhoneNumberHintIntentRequest request = new GetPhoneNumberHintIntentRequest(0);
        ScreenFlow client1 = this.client;
        client1.getClass();
        ApiCall.Builder builder = ApiCall.builder();
        builder.features = new Feature[]{PhoneNumberFeatures.hintFeature};
        // The remote call captures both the client and the request, so the request travels with
        // the call that execute runs.
        builder.remoteCall = new ExtensionBarcodeReader(3, client1, request);
        builder.methodKey = 1653;
        // The Task from execute is converted to a Flowable by the helper, with null as its second
        // argument.
        Task2 task = client1.execute(0, builder.build());
        task.getClass();
        return CommonHelpers.locationObservable(task, null);
    }

    @Override
    public final String parsePhoneNumber(Intent intent) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            result = this.client.getPhoneNumberFromIntent(intent);
        } catch (Throwable throwable) {
            Result.Companion companion2 = Result.Companion;
            result = new Result.Failure(throwable);
        }
        // Any Throwable from the client, including Errors, becomes null and does not propagate.
        // Callers see null for every failure.
        return (String) (result instanceof Result.Failure ? null : result);
    }
}
