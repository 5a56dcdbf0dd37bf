package unnamed;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Shows the app store's own review form over the activity. onResult is called once the form is
 * done, onError with the error when the store gives no form.
 */
public interface InAppReviewLauncher {
    void launchReview(FragmentActivity activity, Function0<Unit> onResult, Function1<Throwable, Unit> onError);
}
