/*
 * Starts the RuStore in-app review flow: a manager built on the application context requests
 * review info, and the resulting task's outcome goes to two listeners that share the same error
 * callback.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.rustore.sdk.core.tasks.Task;
import ru.rustore.sdk.review.RuStoreReviewManager;
import ru.rustore.sdk.review.RuStoreReviewManagerFactory;
import ru.rustore.sdk.review.model.ReviewInfo;

public final class ReviewFlowLauncher implements InAppReviewLauncher {
    public final RuStoreReviewManager manager;

    public ReviewFlowLauncher(Context context) {
        // Uses the application context; requireNonNull throws if that is null.
        this.manager = RuStoreReviewManagerFactory.create(Objects.requireNonNull(context.getApplicationContext()));
    }

    @Override
    public final void launchReview(FragmentActivity activity, Function0<Unit> onResult, Function1<Throwable, Unit> lambda) {
        // lambda is handed to both listeners, onResult only to ReviewRequestCallback.
        Task<ReviewInfo> task = this.manager.requestReviewFlow();
        // The success and failure callbacks are registered through two separate calls.
        task.addOnSuccessListener(new ReviewRequestCallback(this, lambda, onResult));
        task.addOnFailureListener(new FailureCallback(lambda));
    }
}
