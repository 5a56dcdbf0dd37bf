/*
 * Routes one held object through many callback interfaces. apply and test pick their behaviour by
 * the numeric id, while the other interface methods ignore it and cast the target to the one type
 * they need. Most apply branches invoke the target on the argument and cast the result to the
 * reactive or value type that branch expects; branch 6 instead edits a copy of the preferences
 * using the list held as target. A wrong pairing of id and target shows up as a ClassCastException
 * only when the method is called.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.navigation.NavController;

import app.metro.digital.leto.metro_android.address.presentation.map.picker.MapAddressPickerDialogFragment;
import app.metro.digital.leto.metro_android.product_reviews.ui.ProductReviewFlowParams;

import com.google.android.material.navigation.NavigationBarView;
import com.google.common.collect.ImmutableList;

import io.reactivex.CompletableSource;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.io.Serializable;
import java.util.List;

import kotlin.Pair;

import okhttp3.Response;

import org.reactivestreams.Publisher;

public final class LambdaAdapter implements Function, TrackSelector.TrackInfo.Factory, TransferFunction, EventDispatcher.Event, Predicate, NavigationBarView.OnItemSelectedListener, NavigationAction, Transformable {
    public final int id;
    public final Object target;

    /**
     * The id must match the target's type for the branch apply or test will take.
     */
    public LambdaAdapter(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    // Inverse of the piecewise transfer curve: power segment above the threshold, linear segment below it.
    @Override
    public double inverse(double value) {
        TransferCurve curve = (TransferCurve) this.target;
        double scale = curve.scale;
        double offset = curve.offset;
        double linearSlope = curve.linearSlope;
        double threshold = curve.threshold;
        double powerOffset = curve.powerOffset;
        double linearOffset = curve.linearOffset;
        double gamma = curve.gamma;
        // With scale 1, offset 0, powerOffset 0, linearOffset 0, gamma 2, threshold 0.1 and
        // linearSlope 2: 0.25 is at least 0.2 and gives sqrt(0.25) = 0.5, while 0.1 falls below
        // and gives 0.1 / 2 = 0.05.
        return value >= threshold * linearSlope ? (Math.pow(value - powerOffset, 1.0d / gamma) - offset) / scale : (value - linearOffset) / linearSlope;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        return MenuNavigation.onItemSelected(menuItem, (NavigationTarget) this.target);
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        // The id picks both the type the target is cast to and the type the result is cast to.
        switch (this.id) {
            case 0:
                return (ObservableSource) ((InvokableAction) this.target).invoke(obj);
            case 1:
                return (Pair) ((InvokableFunction) this.target).invoke(obj);
            case 2:
                return (ObservableSource) ((app.metro.digital.leto.metro_android.basket_flow.tea.BasketEffectHandler) this.target).invoke(obj);
            case 3:
                return (Publisher) ((InvokableFunction) this.target).invoke(obj);
            case 4:
                return (SingleSource) ((InvokableFunction) this.target).invoke(obj);
            case 5:
                return (SingleSource) ((InvokableFunction) this.target).invoke(obj);
            case 6:
                Preferences preferences = (Preferences) obj;
                preferences.getClass();
                // Works on a mutable copy, so the incoming preferences object is not changed.
                MutablePreferences mutablePreferences = preferences.toMutablePreferences();
                for (PreferenceKey preferenceKey : (List<PreferenceKey>) this.target) {
                    // Each key in the target list is turned into a preference key by keyFor and
                    // passed to e on the copy.
                    mutablePreferences.e(AuthTokenProvider.keyFor(preferenceKey));
                }
                return Single.f(mutablePreferences);
            case 7:
            case 9:
            case 10:
            case 19:
            case 23:
            case 26:
            case 27:
            // Ids without a case of their own, including any not listed, fall here and expect a
            // Response.
            default:
                return (Response) ((InvokableFunction) this.target).invoke(obj);
            case 8:
                return (Publisher) ((PublisherFactory) this.target).invoke(obj);
            case 11:
                return (Resource) ((InvokableAction) this.target).invoke(obj);
            case 12:
                return (CompletableSource) ((InvokableFunction) this.target).invoke(obj);
            case 13:
                return (Publisher) ((FlowableFactory) this.target).invoke(obj);
            case 14:
                return (CompletableSource) ((InvokableFunction) this.target).invoke(obj);
            case 15:
                return (Pair) ((InvokableFunction) this.target).invoke(obj);
            case 16:
                return (Pair) ((InvokableFunction) this.target).invoke(obj);
            case 17:
                return (SingleSource) ((InvokableFunction) this.target).invoke(obj);
            case 24:
                return (Optional) ((InvokableFunction) this.target).invoke(obj);
            case 25:
                return (ObservableSource) ((app.metro.digital.leto.metro_android.promotions.presentation.main.tea.PromotionsEffectHandler) this.target).invoke(obj);
            case 28:
                return (String) ((TextProvider) this.target).invoke(obj);
            case 29:
                return (Response) ((InvokableFunction) this.target).invoke(obj);
        }
    }

    @Override
    public void invoke(Object obj) {
        ((Player.Listener) obj).onIsLoadingChanged(((PlaybackState) this.target).isLoading());
    }

    @Override
    public boolean test(Object obj) {
        switch (this.id) {
            case 18:
                // reading the static field initialises the fragment class
                PropertyReference<Object>[] properties = MapAddressPickerDialogFragment.delegatedProperties;
                // Id 18 uses an item filter as target; every other id expects an invokable action
                // returning a Boolean.
                return (Boolean) ((ItemFilter) this.target).invoke(obj);
            default:
                return (Boolean) ((InvokableAction) this.target).invoke(obj);
        }
    }

    public LambdaAdapter(List list, AuthTokenProvider authTokenProvider) {
        // Fixes id 6, so apply runs the preferences branch with this list as target.
        this.id = 6;
        this.target = list;
    }

    @Override
    public List createGroups(int rendererIndex, TrackGroup trackGroup, int[] formatSupports) {
        TrackSelector.Parameters parameters = (TrackSelector.Parameters) this.target;
        ImmutableList.b emptyIterator = ImmutableList.b;
        ImmutableList.Builder builder = new ImmutableList.Builder<>();
        // Builds one entry per track index, so formatSupports needs at least as many entries as
        // the group has tracks.
        for (int trackIndex = 0; trackIndex < trackGroup.length; trackIndex++) {
            builder.add(new TrackSelector.TrackEntry(rendererIndex, trackGroup, trackIndex, parameters, formatSupports[trackIndex]));
        }
        return builder.build();
    }

    @Override
    public void navigateToProductReviews(NavController navController) {
        ProductReviewFlowParams productReviewFlowParams = (ProductReviewFlowParams) this.target;
        Bundle bundle = NavigationBundles.create(navController);
        // The check is on the class itself, so the branch taken depends only on the params type,
        // and Parcelable wins if both interfaces are present.
        if (Parcelable.class.isAssignableFrom(ProductReviewFlowParams.class)) {
            bundle.putParcelable("params", productReviewFlowParams);
        } else if (Serializable.class.isAssignableFrom(ProductReviewFlowParams.class)) {
            bundle.putSerializable("params", (Serializable) productReviewFlowParams);
        } else {
            // Without a usable storage form the method stops before navigating.
            ResultFactory.fail(ProductReviewFlowParams.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            return;
        }
        // The params reach the product reviews graph through the bundle under the params key.
        navController.navigate(www.metro.com.R.id.product_reviews_graph, bundle, null);
    }
}
