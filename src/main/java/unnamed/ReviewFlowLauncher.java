package unnamed;

import android.content.Context;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import ru.rustore.sdk.reactive.core.Dispatchers;
import ru.rustore.sdk.reactive.single.SingleSubscribeOn;

public final class ReviewFlowLauncher implements InAppReviewLauncher {
    public final ReviewLauncher manager;

    public ReviewFlowLauncher(Context context) {
        // Keeps the application context rather than the given one. requireNonNull rejects a null
        // application context.
        this.manager = new ReviewLauncher(Objects.requireNonNull(context.getApplicationContext()));
    }

    @Override
    public final void launchReview(androidx.fragment.app.c activity, Function0 onResult, ClickLambda lambda) {
        ReviewClient client = this.manager.helper;
        Objects.requireNonNull(client);
        ru.rustore.sdk.review.t request = new ru.rustore.sdk.review.t(client);
        DeferredSingle single = new DeferredSingle<>(request);
        Lazy lazyDispatcher = Dispatchers.a;
        // The review request is subscribed on the dispatcher from Dispatchers.a().
        TaskDispatcher dispatcher = Dispatchers.a();
        ru.rustore.sdk.core.tasks.a task = TaskAdapters.toTask(new SingleSubscribeOn<>(single, dispatcher));
        // The success and failure callbacks are registered through two separate calls, each
        // passing null for the other slot.
        task.a(new ReviewRequestCallback(this, lambda, onResult), null);
        task.a(null, new FailureCallback(lambda));
    }
}
