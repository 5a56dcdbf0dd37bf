/*
 * One adapter class stands in for several callback interfaces: an Rx Function and Predicate, a
 * visitor over jsoup nodes, a navigation action, a listener-style invoke and a success callback,
 * each wrapping one delegate object. The interface method being called decides how the delegate is
 * cast. Only apply also uses classId to choose among delegate types. An instance therefore works
 * only for the methods whose cast matches its delegate, and a mismatch shows up as a
 * ClassCastException at call time. Most apply branches pass the input straight to the delegate's
 * invoke and cast the result to the reactive or data type the caller expects.
 */
package unnamed;

import app.metro.digital.leto.metro_android.core.optional.Optional;
import android.app.usage.UsageStatsManager;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavController;

import app.metro.digital.leto.metro_android.flow.prelogin.AuthNavigation;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.H2;
import io.reactivex.CompletableSource;
import io.reactivex.ObservableSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.io.Serializable;
import java.util.List;

import org.reactivestreams.Publisher;

public final class DelegatingCallback2 implements NavigationAction, Function, NodeVisitCallback, EventDispatcher.Listener, FunctionWithThrowable, SuccessCallback, Predicate {
    /**
     * Read only by apply, where it picks the switch branch. Ids without their own case, such as 0,
     * 5, 6, 7, 14, 15 and 19, fall to the default branch.
     */
    public final int classId;
    /**
     * Must have the runtime type that the called method casts it to. Nothing checks this at
     * construction.
     */
    public final Object delegate;

    public DelegatingCallback2(int i, Object obj) {
        this.classId = i;
        this.delegate = obj;
    }

    @Override
    public void onLeaveNode(org.jsoup.nodes.g gVar, int i) {
        // The delegate serves as an accumulating text buffer, so one builder collects output
        // across every node the traversal leaves.
        StringBuilder sb = (StringBuilder) this.delegate;
        if (gVar instanceof org.jsoup.nodes.j) {
            sb.append(((org.jsoup.nodes.j) gVar).E());
        } else if (gVar.r().equals("br")) {
            sb.append("\n");
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.classId) {
            case 1:
                MultiCaseFunction1 multiCaseFunction1 = (MultiCaseFunction1) this.delegate;
                // getClass() is called only for its side effect: a null input throws
                // NullPointerException here, before the delegate runs. The same pattern appears in
                // every branch except case 11.
                obj.getClass();
                return (SingleSource) multiCaseFunction1.invoke(obj);
            case 2:
                obj.getClass();
                return (SingleSource) ((ActionLambda) this.delegate).invoke(obj);
            case 3:
                MultiCaseLambda multiCaseLambda = (MultiCaseLambda) this.delegate;
                obj.getClass();
                return (CompletableSource) multiCaseLambda.invoke(obj);
            case 4:
                app.metro.digital.leto.metro_android.account.creditcards.domain.UpdateUserAction updateUserAction = (app.metro.digital.leto.metro_android.account.creditcards.domain.UpdateUserAction) this.delegate;
                obj.getClass();
                return (CompletableSource) updateUserAction.invoke(obj);
            case 8:
                SwitchFunction2 switchFunction2 = (SwitchFunction2) this.delegate;
                obj.getClass();
                return (List) switchFunction2.invoke(obj);
            case 9:
                SwitchFunction2 switchFunction22 = (SwitchFunction2) this.delegate;
                obj.getClass();
                return (List) switchFunction22.invoke(obj);
            case 10:
                MultiCaseLambda multiCaseLambda2 = (MultiCaseLambda) this.delegate;
                obj.getClass();
                return (CompletableSource) multiCaseLambda2.invoke(obj);
            case 11:
                // Unlike the other branches, this one casts the input to UsageStatsManager and
                // passes it with the delegate to H2.c, with no null check first.
                return H2.c((io.appmetrica.analytics.impl.p2) this.delegate, (UsageStatsManager) obj);
            case 12:
                SwitchFunction2 switchFunction23 = (SwitchFunction2) this.delegate;
                obj.getClass();
                return (ReviewRequestAvailabilityReached) switchFunction23.invoke(obj);
            case 13:
                CaseDispatchLambda caseDispatchLambda = (CaseDispatchLambda) this.delegate;
                obj.getClass();
                return (CompletableSource) caseDispatchLambda.invoke(obj);
            case 16:
                SwitchFunction2 switchFunction24 = (SwitchFunction2) this.delegate;
                obj.getClass();
                return (Optional) switchFunction24.invoke(obj);
            case 17:
                obj.getClass();
                return (MetropolisResult) ((ActionLambda) this.delegate).invoke(obj);
            case 18:
                obj.getClass();
                return (SingleSource) ((ActionLambda) this.delegate).invoke(obj);
            case 20:
                SwitchFunction2 switchFunction25 = (SwitchFunction2) this.delegate;
                obj.getClass();
                return (String) switchFunction25.invoke(obj);
            case 21:
                CaseLambda2 caseLambda2 = (CaseLambda2) this.delegate;
                obj.getClass();
                return (List) caseLambda2.invoke(obj);
            case 22:
                app.metro.digital.leto.metro_android.products_listing.presentation.tea.ProductsListingCommandProcessor productsListingCommandProcessor = (app.metro.digital.leto.metro_android.products_listing.presentation.tea.ProductsListingCommandProcessor) this.delegate;
                obj.getClass();
                return (ObservableSource) productsListingCommandProcessor.invoke(obj);
            case 23:
                MappedFunction2 mappedFunction2 = (MappedFunction2) this.delegate;
                obj.getClass();
                return (Publisher) mappedFunction2.invoke(obj);
            case 24:
                obj.getClass();
                return (Publisher) ((ActionLambda) this.delegate).invoke(obj);
            case 25:
                app.metro.digital.leto.metro_android.checkout_flow.replacements.tea.ReplacementsEffectHandler replacementsEffectHandler = (app.metro.digital.leto.metro_android.checkout_flow.replacements.tea.ReplacementsEffectHandler) this.delegate;
                obj.getClass();
                return (ObservableSource) replacementsEffectHandler.invoke(obj);
            case 26:
                SwitchFunction2 switchFunction26 = (SwitchFunction2) this.delegate;
                obj.getClass();
                return (Resource2) switchFunction26.invoke(obj);
            case 27:
                RetailRocketLookup retailRocketLookup = (RetailRocketLookup) this.delegate;
                obj.getClass();
                return (SingleSource) retailRocketLookup.invoke(obj);
            case 28:
                obj.getClass();
                return (Publisher) ((ActionLambda) this.delegate).invoke(obj);
            // Catches every classId without its own case, so an unexpected id still runs and fails
            // only if the delegate is not a CompletableEffect.
            default:
                CompletableEffect completableEffect = (CompletableEffect) this.delegate;
                obj.getClass();
                return (CompletableSource) completableEffect.invoke(obj);
        }
    }

    @Override
    public void navigateToAuth(NavController navController) {
        AuthNavigation authNavigation = (AuthNavigation) this.delegate;
        Bundle emptyBundle = MessageHelpers.emptyBundle(navController);
        // The check is made on the AuthNavigation class itself, not on the runtime object. If the
        // class is neither Parcelable nor Serializable, the bundle goes out without a "navigation"
        // entry.
        if (Parcelable.class.isAssignableFrom(AuthNavigation.class)) {
            emptyBundle.putParcelable("navigation", authNavigation);
        } else if (Serializable.class.isAssignableFrom(AuthNavigation.class)) {
            emptyBundle.putSerializable("navigation", (Serializable) authNavigation);
        }
        // The bundle, which may still be empty, is handed over together with the auth_graph
        // destination id.
        navController.o(www.metro.com.R.id.auth_graph, emptyBundle, null);
    }

    @Override
    public void invoke(Object obj) {
        // Every listener passed in receives the same UpdatePayload held as the delegate.
        UpdatePayload updatePayload = (UpdatePayload) this.delegate;
        ((ListenerHost.Listener) obj).onUpdate(updatePayload);
    }

    @Override
    public void onSuccess(Object obj) {
        MultiActionFunction1 multiActionFunction1 = (MultiActionFunction1) this.delegate;
        // Only a result of exactly 0 reports Success. Any other integer is ignored without notice,
        // and a null result fails on unboxing.
        if (((Integer) obj).intValue() == 0) {
            multiActionFunction1.invoke(ResultStatus.Success.INSTANCE);
        }
    }

    @Override
    public boolean test(Object obj) {
        SwitchFunction2 switchFunction2 = (SwitchFunction2) this.delegate;
        obj.getClass();
        // If the delegate returns a null Boolean, unboxing throws NullPointerException rather than
        // treating it as false.
        return ((Boolean) switchFunction2.invoke(obj)).booleanValue();
    }
}
