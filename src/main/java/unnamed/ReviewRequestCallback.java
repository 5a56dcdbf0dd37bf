package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.rustore.sdk.core.tasks.OnSuccessListener;
import ru.rustore.sdk.core.tasks.Task;
import ru.rustore.sdk.review.model.ReviewInfo;

/**
 * Once the store grants a review flow, launches it: a failure goes to onError, the form's end to
 * onResult.
 */
public final class ReviewRequestCallback implements OnSuccessListener<ReviewInfo> {
    public final Function0<Unit> callback;
    public final Function1<Throwable, Unit> context;
    public final ReviewFlowLauncher holder;

    public ReviewRequestCallback(ReviewFlowLauncher holder, Function1<Throwable, Unit> context, Function0<Unit> callback) {
        this.holder = holder;
        this.context = context;
        this.callback = callback;
    }

    @Override // ru.rustore.sdk.core.tasks.OnSuccessListener
    public void onSuccess(ReviewInfo reviewInfo) {
        ReviewFlowLauncher reviewFlowLauncher = this.holder;
        Function1<Throwable, Unit> clickLambda = this.context;
        Function0<Unit> function0 = this.callback;
        // The same null-check idiom is used on reviewInfo and on the launcher's manager.
        reviewInfo.getClass();
        reviewFlowLauncher.manager.getClass();
        Task<Unit> task = reviewFlowLauncher.manager.launchReviewFlow(reviewInfo);
        // There are two separate registrations. The first passes only a failure callback, which
        // receives clickLambda. The second passes only a success callback, which runs function0.
        task.addOnFailureListener(new FailureCallback(clickLambda));
        task.addOnSuccessListener(unit -> function0.invoke());
    }
}
