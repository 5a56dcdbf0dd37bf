/*
 * One adapter implementing many single-method callback interfaces around a stored delegate. Only
 * apply, getScheduler and onFailure branch on kind; every other method casts delegate to one fixed
 * type, so calling a method whose cast does not match the delegate throws ClassCastException.
 */
package unnamed;

import android.location.Location;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import app.metro.digital.leto.metro_android.core.edgetoedge.EdgeToEdge;
import app.metro.digital.leto.metro_android.ordertopup.domain.model.OrderMergeResult;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.common.collect.ImmutableList;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import io.reactivex.ObservableSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

public final class TaggedDelegate implements Predicate, Function, SchedulerProvider, EventDispatcher.Event, InsetsListener, OnCompleteListener, SingleOnSubscribe, NavigationCommand, PlayerCallbackHandler, FailureListener {
    public final int kind;
    public final Object delegate;

    public TaggedDelegate(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public EdgeInsets onApplyInsets(View view, EdgeInsets insets) {
        InsetsOwner owner = (InsetsOwner) this.delegate;
        // Only view is null-checked; the result depends solely on the owner's insetsConfig and the
        // incoming insets.
        view.getClass();
        return EdgeToEdge.applyInsets(owner.insetsConfig, insets);
    }

    @Override
    public void accept(Object item) {
        ((ImmutableList.a) this.delegate).c((ListItem) item);
    }

    @Override
    public Object apply(Object value) {
        // Each listed kind names the delegate type it needs; every unlisted kind, such as 0 or 5,
        // falls to the default and needs an OnSubscribeAction.
        switch (this.kind) {
            case 1:
                return ((OnSubscribeAction) delegate).invoke(value);
            case 2:
                return ((ResultMapper4) delegate).invoke(value);
            case 3:
                return ((OnSubscribeAction) delegate).invoke(value);
            case 6:
                return ((ListMapper) delegate).invoke(value);
            case 7:
                return ((OnSubscribeAction) delegate).invoke(value);
            case 9:
                return ((ResultMapper4) delegate).invoke(value);
            case 11:
                return ((ResultMapper4) delegate).invoke(value);
            case 14:
                return ((NotificationSettingsFactory) this.delegate).invoke(value);
            case 18:
                return ((OnSubscribeAction) this.delegate).invoke(value);
            case 19:
                return ((OnSubscribeAction) this.delegate).invoke(value);
            case 20:
                // The casts to ObservableSource and SingleSource throw ClassCastException when the
                // mapper returns anything else.
                return (ObservableSource) ((ResultMapper4) delegate).invoke(value);
            case 21:
                return (SingleSource) ((OnSubscribeAction) delegate).invoke(value);
            case 22:
                return (ObservableSource) ((DependencyRegistrar) delegate).invoke(value);
            case 23:
                return ((BranchingMapper) delegate).invoke(value);
            default:
                return (SingleSource) ((OnSubscribeAction) delegate).invoke(value);
        }
    }

    @Override
    public Object getScheduler(ComponentLookup container) {
        Object result = this.delegate;
        // Kind 5 returns the delegate unchanged; every other kind passes it as a QualifiedType,
        // with container, to FirebaseMessagingRegistrar.a.
        switch (this.kind) {
            case 5:
                break;
            default:
                result = FirebaseMessagingRegistrar.a((QualifiedType) result, container);
                break;
        }
        return result;
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        OrderMergeStore store = (OrderMergeStore) this.delegate;
        // A null current value is emitted as None.
        Optional<OrderMergeResult> pending = store.resultSubject.currentValue();
        Optional result = pending == null ? None.INSTANCE : pending;
        // The stored result is handed out once, then cleared.
        store.resultSubject.onNext(None.INSTANCE);
        // Emitting after the clear means a subscriber reacting synchronously already finds None in
        // the store.
        emitter.onSuccess(result);
    }

    @Override
    public void navigate(NavController controller) {
        WebViewNavigation navigation = (WebViewNavigation) this.delegate;
        controller.getClass();
        String url = navigation.url;
        String title = navigation.title;
        boolean showSearch = navigation.showSearch;
        boolean fullScreenWithMainTab = navigation.isFullScreenWithMainTab;
        new WebViewFragmentArgs(url, title, showSearch, fullScreenWithMainTab);
        // The four bundle keys carry the navigation's url, title and two flags, and the
        // destination is the web view graph.
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("toolbarTitle", title);
        bundle.putBoolean("showSearch", showSearch);
        bundle.putBoolean("isFullScreenWithMainTab", fullScreenWithMainTab);
        controller.navigate(www.metro.com.R.id.web_view_graph, bundle, null);
    }

    @Override
    public void invoke(Object listener) {
        // Forwards the stored playbackState to each listener this is invoked with.
        PlaybackState state = (PlaybackState) this.delegate;
        ((Player.PlayerListener) listener).onPlaybackStateChanged(state.playbackState);
    }

    @Override
    public void onComplete(Task task) {
        LocationProvider.LocationCallback callback = (LocationProvider.LocationCallback) this.delegate;
        task.getClass();

        try {
            Location location = (Location) task.getResult();
            // A null location goes to onLocationUnavailable, as does any Throwable raised in this
            // block, including from getResult.
            if (task.n() && location != null) {
                callback.onLocationReceived(location);
            } else {
                callback.onLocationUnavailable();
            }
        } catch (Throwable error) {
            callback.onLocationUnavailable();
        }
    }

    @Override
    public void onFailure(Exception exception) {
        switch (this.kind) {
            // Kind 12 reports a fixed Failure status and drops the exception; other kinds pass the
            // exception to ErrorReceiver.onError.
            case 12:
                ((MultiActionFunction1) this.delegate).invoke(ResultStatus.Failure.INSTANCE);
                break;
            default:
                ((ErrorReceiver) this.delegate).onError(exception);
        }
    }

    @Override
    public boolean test(Object value) {
        // Unboxing throws NullPointerException if the mapper returns null, and a non-Boolean
        // result throws ClassCastException.
        return (Boolean) ((ResultMapper4) this.delegate).invoke(value);
    }
}
