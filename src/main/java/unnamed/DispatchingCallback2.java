/*
 * Packs several single-method callbacks into one class: apply chooses a wrapped lambda by kind,
 * while navigate, transform, invoke, onFailure and test ignore kind and just cast target to the
 * one type each needs. Which of these methods may be called therefore depends on what target was
 * passed to the constructor, and a mismatch throws ClassCastException. Each apply result is cast
 * to the stream or value type its kind stands for, so the lambda's return type must match that
 * kind.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.media3.common.Metadata;
import androidx.navigation.NavController;

import app.metro.digital.leto.metro_android.alcoguru.AlcoguruRouterParams;
import app.metro.digital.leto.metro_android.flow.catalog.barcodesearch.tea.BarcodeSearchCommandHandler;
import app.metro.digital.leto.metro_android.flow.home.profileInfo.tea.ProfileInfoDetailsCommandHandler;
import app.metro.digital.leto.metro_android.orders_flow.order_list.commands.OrderQueryHandler;
import app.metro.digital.leto.metro_android.search_suggestions.presentation.tea.ProductsSearchSuggestionsCommandHandler;
import app.metro.digital.leto.metro_android.user.data.db.UserEntity;

import io.reactivex.CompletableSource;
import io.reactivex.ObservableSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.io.Serializable;

import kotlin.Pair;

import org.reactivestreams.Publisher;

public final class DispatchingCallback2 implements Function, NavigationCallback, Predicate, ListenerList.Listener, ErrorCallback, Transformable {
    /**
     * Read only by apply; the other entry points behave the same for every kind.
     */
    public final int kind;
    public final Object target;

    public DispatchingCallback2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // The kind selects which wrapped lambda is applied and how its result is typed.
    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 0:
                return (String) ((ValueMapper) target).invoke(value);
            case 2:
                return (ObservableSource) ((BarcodeSearchCommandHandler) target).invoke(value);
            case 3:
                return (Pair) ((StreamMapper) target).invoke(value);
            case 4:
                return (ObservableSource) ((StreamMapper) target).invoke(value);
            case 5:
                return (Publisher) ((ValueMapper) target).invoke(value);
            case 7:
                return (SingleSource) ((StreamMapper) target).invoke(value);
            case 8:
                return (UserEntity) ((UserEntityMapper) target).invoke(value);
            case 9:
                return (Pair) ((ValueMapper) target).invoke(value);
            case 11:
                return (CompletableSource) ((StreamMapper) target).invoke(value);
            case 12:
                return (ObservableSource) ((ValueMapper) target).invoke(value);
            case 13:
                return (SingleSource) ((StreamMapper) target).invoke(value);
            case 14:
                return (SingleSource) ((SingleSourceMapper) target).invoke(value);
            case 15:
                return (ObservableSource) ((ValueMapper) target).invoke(value);
            case 17:
                return (MappedValue) ((ValueMapper) target).invoke(value);
            case 18:
                return (Pair) ((StreamMapper) target).invoke(value);
            case 19:
                return (CompletableSource) ((StreamMapper) target).invoke(value);
            case 20:
                return (ObservableSource) ((OrderQueryHandler) target).invoke(value);
            case 23:
                return (ObservableSource) ((ProductsSearchSuggestionsCommandHandler) target).invoke(value);
            case 24:
                return (ObservableSource) ((ProfileInfoDetailsCommandHandler) target).invoke(value);
            // Kinds with no case, such as 1, 6, 10, 16, 21, 22, negative values or anything above
            // 24, land here and need a CompletableSourceMapper target.
            default:
                return (CompletableSource) ((CompletableSourceMapper) target).invoke(value);
        }
    }

    @Override
    public void navigate(NavController controller) {
        AlcoguruRouterParams params = (AlcoguruRouterParams) target;
        // A null target is accepted and replaced by params built with false, so the destination
        // still gets a "params" entry.
        if (params == null) {
            params = new AlcoguruRouterParams(false);
        }
        Bundle bundle = new Bundle();
        // Parcelable is tried before Serializable; when the class is neither, Failures.raise is
        // called and the method returns without navigating.
        if (Parcelable.class.isAssignableFrom(AlcoguruRouterParams.class)) {
            bundle.putParcelable("params", params);
        } else {
            if (!Serializable.class.isAssignableFrom(AlcoguruRouterParams.class)) {
                Failures.raise(AlcoguruRouterParams.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
                return;
            }
            bundle.putSerializable("params", (Serializable) (Object) params);
        }
        // The bundle is passed with null navigation options.
        controller.navigate(www.metro.com.R.id.alcoguru_graph, bundle, null);
    }

    @Override
    public double transform(double value) {
        Rgb rgb = (Rgb) target;
        return rgb.n.transform(kotlin.ranges.f.a(value, rgb.e, rgb.f_3));
    }

    @Override
    public void invoke(Object listener) {
        // Each call hands the captured Metadata to the given listener's onMetadata; the listener
        // must be a MediaPlayback.EventListener.
        Metadata metadata = (Metadata) target;
        ((MediaPlayback.EventListener) listener).onMetadata(metadata);
    }

    @Override
    public void onFailure(Exception e) {
        ((FailureHandler) target).invoke(e);
    }

    @Override
    public boolean test(Object value) {
        ValueMapper mapper = (ValueMapper) target;
        // The mapper's result is unboxed, so it must be a Boolean; a null result throws
        // NullPointerException.
        return (Boolean) mapper.invoke(value);
    }
}
