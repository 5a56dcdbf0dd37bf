/*
 * Packs many small callbacks into one class that implements RxJava Function, Predicate and
 * BiPredicate, a window insets handler, a node walker, a navigation command and a swipe refresh
 * listener. Each method casts target to the type it needs. The kind field matters only in apply
 * and navigate, where a switch picks the branch. The other methods ignore kind and assume target
 * already has their type, so a wrong pairing fails with ClassCastException when called. Most apply
 * branches null-check the input, call the wrapped function and cast its result, while kind 24
 * rebuilds a preferences snapshot from remote config entries.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.navigation.NavController;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.metro.digital.leto.metro_android.flow.catalog.ProductNavigation;
import app.metro.digital.leto.metro_android.flow.home.hub.view.HubFragment;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.verifystate.CallVerificationCommandMapper;
import app.metro.digital.leto.metro_android.shopping_list.domain.interactions.handler.InteractionMapper;

import io.reactivex.CompletableSource;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.BiPredicate;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import org.reactivestreams.Publisher;

public final class CallbackAdapter2 implements Function, WindowInsetsHandler, Predicate, BiPredicate, NodeWalker, NavigationCommand, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Branch selector for apply and navigate. Any value not listed in a switch falls into that
     * switch's default branch.
     */
    public final int kind;
    /**
     * Wrapped callback or data; its runtime type must match whichever method will be called, since
     * each method casts it unchecked.
     */
    public final Object target;

    public CallbackAdapter2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Predicate entry: the input is null-checked, then the MultiStepMapper result is unboxed as
     * the answer. A null result throws NullPointerException on unboxing.
     */
    @Override
    public boolean test(Object input) {
        MultiStepMapper mapper = (MultiStepMapper) target;
        input.getClass();
        return (Boolean) mapper.invoke(input);
    }

    /**
     * Fixes kind to 24 so that apply runs the remote config branch. Only the list is kept; the
     * cache argument is not stored.
     */
    public CallbackAdapter2(List list, RemoteConfigCache cache) {
        this.kind = 24;
        this.target = list;
    }

    /**
     * Applies the insets from windowInsets.impl.getInsets(8) to the fragment, then returns what
     * the fragment's own onApplyWindowInsets gives for the same view and insets.
     */
    @Override
    public WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData windowInsets) {
        BaseFragment fragment = (BaseFragment) target;
        view.getClass();
        fragment.applyInsets(windowInsets.impl.getInsets(8));
        return fragment.onApplyWindowInsets(view, windowInsets);
    }

    /**
     * Swipe refresh handler: emits EmptyEvent.INSTANCE on the presenter's bringAFriendDialogEvent,
     * then switches the refresh indicator off at once.
     */
    @Override
    public void onRefresh() {
        HubFragment hubFragment = (HubFragment) target;
        KPropertyArray<Object>[] presenterProperties = HubFragment.presenterProperties;
        hubFragment.getPresenter7().bringAFriendDialogEvent.emit(EmptyEvent.INSTANCE);
        ViewBinding binding = hubFragment.binding;
        // The binding is null-checked before the cast to FragmentHubBinding, so a missing binding
        // fails here rather than inside the cast.
        binding.getClass();
        ((FragmentHubBinding) binding).swipeRefresh.setRefreshing(false);
    }

    /**
     * Each listed kind null-checks the input, invokes the wrapped function and casts the result to
     * the type the operator expects. For example, kind 9 with a MultiCaseFunction1 target returns
     * its result as a SingleSource. A result of another type throws ClassCastException here rather
     * than later in the stream.
     */
    @Override
    public Object apply(Object input) {
        int kindValue = kind;
        Object targetValue = target;
        switch (kindValue) {
            case 0:
                {
                    // Shares the MultiStepMapper cast with the Predicate test method, but here the
                    // Boolean comes back boxed as an Object.
                    MultiStepMapper mapper = (MultiStepMapper) targetValue;
                    input.getClass();
                    return (Boolean) mapper.invoke(input);
                }
            case 2:
                {
                    PublisherMapperLambda publisherMapper = (PublisherMapperLambda) targetValue;
                    input.getClass();
                    return (Publisher) publisherMapper.invoke(input);
                }
            case 3:
                {
                    MultiCaseFunction1 function = (MultiCaseFunction1) targetValue;
                    input.getClass();
                    return (CompletableSource) function.invoke(input);
                }
            case 4:
                {
                    CallVerificationCommandMapper commandMapper = (CallVerificationCommandMapper) targetValue;
                    input.getClass();
                    return (ObservableSource) commandMapper.invoke(input);
                }
            case 5:
                {
                    // Kinds that share a target type differ only in the result cast. Kinds 5, 7
                    // and 8 all call a CaseLambda2 but cast to List, CompletableSource and Map
                    // respectively.
                    CaseLambda2 caseLambda = (CaseLambda2) targetValue;
                    input.getClass();
                    return (List) caseLambda.invoke(input);
                }
            case 7:
                {
                    CaseLambda2 caseLambda = (CaseLambda2) targetValue;
                    input.getClass();
                    return (CompletableSource) caseLambda.invoke(input);
                }
            case 8:
                {
                    CaseLambda2 caseLambda = (CaseLambda2) targetValue;
                    input.getClass();
                    return (Map) caseLambda.invoke(input);
                }
            case 9:
                {
                    MultiCaseFunction1 function = (MultiCaseFunction1) targetValue;
                    input.getClass();
                    return (SingleSource) function.invoke(input);
                }
            case 10:
                {
                    MultiCaseFunction1 function = (MultiCaseFunction1) targetValue;
                    input.getClass();
                    return (Publisher) function.invoke(input);
                }
            case 12:
                {
                    CaseLambda2 caseLambda = (CaseLambda2) targetValue;
                    input.getClass();
                    return (Publisher) caseLambda.invoke(input);
                }
            case 14:
                {
                    CaseLambda2 caseLambda = (CaseLambda2) targetValue;
                    input.getClass();
                    return (PreferenceStore) caseLambda.invoke(input);
                }
            case 15:
                {
                    FeedbackRequestMapper2 feedbackMapper = (FeedbackRequestMapper2) targetValue;
                    input.getClass();
                    return (CompletableSource) feedbackMapper.invoke(input);
                }
            case 18:
                {
                    CaseLambda2 caseLambda = (CaseLambda2) targetValue;
                    input.getClass();
                    return (SingleSource) caseLambda.invoke(input);
                }
            case 19:
                {
                    CaseLambda2 caseLambda = (CaseLambda2) targetValue;
                    input.getClass();
                    return (CardEffect) caseLambda.invoke(input);
                }
            case 20:
                {
                    MultiStepMapper mapper = (MultiStepMapper) targetValue;
                    input.getClass();
                    return (OrdersPaginationBatch) mapper.invoke(input);
                }
            case 23:
                {
                    CaseLambda2 caseLambda = (CaseLambda2) targetValue;
                    input.getClass();
                    return (ObservableSource) caseLambda.invoke(input);
                }
            case 24:
                {
                    // Replaces the stored preferences with every remote config value under an "RC_"-prefixed key.
                    List list = (List) targetValue;
                    // Unlike the other branches, the input here is the current Preferences
                    // snapshot, and the output is a Single built in this method, not a wrapped
                    // callback's result.
                    androidx.datastore.preferences.core.Preferences prefs = (androidx.datastore.preferences.core.Preferences) input;
                    prefs.getClass();
                    MutablePreferences preferences = prefs.toMutablePreferences();
                    Iterable iterable = (Iterable) list;
                    // The argument is only an initial capacity; it does not limit how many pairs
                    // are added.
                    ArrayList prefsList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                    // Entries are read in list order, which fixes the order in which plusAssign
                    // applies them below.
                    for (RemoteConfigEntity entity : (Iterable<RemoteConfigEntity>) iterable) {
                        // For example, an entity with key "banner" and string value "on" gives the
                        // pair RC_banner to "on".
                        String key = FunctionHub.concat("RC_", entity.key);
                        androidx.datastore.preferences.core.Preferences.Key prefKey = new androidx.datastore.preferences.core.Preferences.Key(key);
                        String value = entity.stringValueRepresentation;
                        prefsList.add(new androidx.datastore.preferences.core.Preferences.Pair(prefKey, value));
                    }
                    // Duplicate entity keys produce several pairs with the same key; plusAssign
                    // applies them in order, so the last one wins.
                    androidx.datastore.preferences.core.Preferences.Pair[] prefsArray = (androidx.datastore.preferences.core.Preferences.Pair[]) prefsList.toArray(new androidx.datastore.preferences.core.Preferences.Pair[0]);
                    androidx.datastore.preferences.core.Preferences.Pair[] prefsCopy = Arrays.copyOf(prefsArray, prefsArray.length);
                    // All pairs are built before preferences.clear() runs. With an empty list, only
                    // clear() is applied.
                    preferences.clear();
                    for (androidx.datastore.preferences.core.Preferences.Pair pref : prefsCopy) {
                        preferences.plusAssign(pref);
                    }
                    // The same MutablePreferences object from prefs.toMutablePreferences() is emitted.
                    return Single.just(preferences);
                }
            case 25:
                {
                    CaseLambda2 caseLambda = (CaseLambda2) targetValue;
                    input.getClass();
                    return (Pair) caseLambda.invoke(input);
                }
            case 26:
                {
                    CaseLambda2 caseLambda = (CaseLambda2) targetValue;
                    input.getClass();
                    return (Publisher) caseLambda.invoke(input);
                }
            case 27:
                {
                    MultiStepMapper mapper = (MultiStepMapper) targetValue;
                    input.getClass();
                    return (List) mapper.invoke(input);
                }
            case 28:
                {
                    InteractionMapper interactionMapper = (InteractionMapper) targetValue;
                    input.getClass();
                    return (ObservableSource) interactionMapper.invoke(input);
                }
            // Every unlisted kind lands here, including 1, 6, 11, 13, 16, 17, 21 and 22. The
            // mapper runs only for its side effect, its result is dropped and TRUE is returned.
            default:
                {
                    MultiStepMapper mapper = (MultiStepMapper) targetValue;
                    input.getClass();
                    mapper.invoke(input);
                    return Boolean.TRUE;
                }
        }
    }

    /**
     * Called when the walk leaves each node: appends the E() text of a node of type e, d or c to
     * the target StringBuilder and ignores all other node types. The checks run in that order and
     * each returns on a match, so a node is appended at most once.
     */
    @Override
    public void onLeaveNode(org.jsoup.nodes.g node, int depth) {
        StringBuilder builder = (StringBuilder) target;
        if (node instanceof org.jsoup.nodes.e) {
            builder.append(((org.jsoup.nodes.e) node).E());
            return;
        }
        if (node instanceof org.jsoup.nodes.d) {
            builder.append(((org.jsoup.nodes.d) node).E());
            return;
        }
        if (node instanceof org.jsoup.nodes.c) {
            builder.append(((org.jsoup.nodes.c) node).E());
        }
    }

    /**
     * Kind 16 opens the game web view graph with its arguments in a Bundle; any other kind opens
     * the product graph with target as its "navigation" argument.
     */
    @Override
    public void navigate(NavController controller) {
        int kindValue = kind;
        Object targetValue = target;
        switch (kindValue) {
            case 16:
                {
                    GameWebViewNavigation navigation = (GameWebViewNavigation) targetValue;
                    controller.getClass();
                    String url;
                    boolean showNavigation;
                    boolean isFullScreenMode;
                    boolean isFullScreenWithMainTab;
                    // The inline assignments copy the navigation fields into locals.
                    // showNavigation is always the negation of isFullScreenMode, so
                    // isFullScreenMode true gives showNavigation false.
                    new WebViewArgs(url = navigation.url, showNavigation = !(isFullScreenMode = navigation.isFullScreenMode), isFullScreenMode, isFullScreenWithMainTab = navigation.isFullScreenWithMainTab);
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    bundle.putBoolean("showNavigation", showNavigation);
                    bundle.putBoolean("isFullScreenMode", isFullScreenMode);
                    bundle.putBoolean("isFullScreenWithMainTab", isFullScreenWithMainTab);
                    controller.o(www.metro.com.R.id.game_web_view_graph, bundle, new androidx.navigation.g(false, false, www.metro.com.R.id.game_web_view_graph, true, false, -1, -1, -1, -1));
                    return;
                }
            default:
                {
                    ProductNavigation productNavigation = (ProductNavigation) targetValue;
                    Bundle bundle = MessageHelpers.emptyBundle(controller);
                    // ProductNavigation is tested for Parcelable first, then Serializable. If it
                    // is neither, navigation proceeds with a bundle that has no "navigation"
                    // entry.
                    if (Parcelable.class.isAssignableFrom(ProductNavigation.class)) {
                        bundle.putParcelable("navigation", productNavigation);
                    } else if (Serializable.class.isAssignableFrom(ProductNavigation.class)) {
                        bundle.putSerializable("navigation", (Serializable) productNavigation);
                    }
                    controller.o(www.metro.com.R.id.product_graph, bundle, null);
                    return;
                }
        }
    }

    /**
     * BiPredicate entry: both values are null-checked, then the ServiceDefinitions result is
     * unboxed as the answer.
     */
    @Override
    public boolean test(Object first, Object second) {
        ServiceDefinitions definitions = (ServiceDefinitions) target;
        first.getClass();
        second.getClass();
        return (Boolean) definitions.invoke(first, second);
    }
}
