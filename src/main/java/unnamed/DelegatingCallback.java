/*
 * A single class serving four RxJava callback roles, each chosen by how an instance is used. As a
 * Function, apply casts value to a mapper type picked by kind, invokes it, and casts the result to
 * the expected stream or value type. As a SingleOnSubscribe, it emits a tracker's user id. As an
 * EventDispatcher.Listener, it hands the stored list to onCues. As a Predicate, it returns a
 * mapper's Boolean. Only apply reads kind; the other three methods each assume value holds one
 * particular type, so an instance must be used only in the role that matches the value it was
 * built with.
 */
package unnamed;

import app.metro.digital.leto.metro_android.core.optional.OptionalFunctionsKt;
import app.metro.digital.leto.metro_android.checkout_flow.checkout.navigation.CheckoutAction2;
import app.metro.digital.leto.metro_android.flow.profile.notification_settings.tea.Msg;
import app.metro.digital.leto.metro_android.orders_flow.order_list.commands.ActionCommandHandler;
import app.metro.digital.leto.metro_android.recipes_flow.recipes_list.tea.RecipesListCommandHandler;

import io.reactivex.CompletableSource;
import io.reactivex.ObservableSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.List;

import org.reactivestreams.Publisher;

public final class DelegatingCallback implements SingleOnSubscribe, EventDispatcher.Listener, Function, Predicate {

    /**
     * Selects the branch in apply. 1, 9, 11, 21, negatives and anything above 28 all fall to the
     * default branch.
     */
    public final int kind;
    /**
     * Holds the mapper, tracker or list that the chosen role reads. A value of the wrong type
     * throws ClassCastException only when that role is called, not at construction.
     */
    public final Object value;

    public DelegatingCallback(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object apply(Object input) {
        // Each branch casts value to the mapper type its kind implies. For example, kind 13
        // expects a LookupFunction returning a SingleSource, and kind 6 a CompletableFunction
        // returning a CompletableSource.
        switch(kind) {
            case 0: {
                ModuleLambda mapper = (ModuleLambda)value;
                // getClass only forces a NullPointerException for a null input before the mapper
                // runs; every branch repeats this step.
                input.getClass();
                return (MappedValue)mapper.invoke(input);
            }
            case 1:
            case 9:
            case 11:
            // Cases 1, 9 and 11 share this path with any unlisted kind, such as 21. They treat
            // value as a ModuleLambda and its result as an ObservableSource, the same as cases 15,
            // 20 and 22.
            default: {
                ModuleLambda mapper = (ModuleLambda)value;
                input.getClass();
                return (ObservableSource)mapper.invoke(input);
            }
            case 2: {
                ModuleLambda mapper = (ModuleLambda)value;
                input.getClass();
                return (MappedValue)mapper.invoke(input);
            }
            case 3: {
                DispatchFunction2 mapper = (DispatchFunction2)value;
                input.getClass();
                return (CheckoutAction2.Command.Result)mapper.invoke(input);
            }
            case 4: {
                DispatchFunction2 mapper = (DispatchFunction2)value;
                input.getClass();
                return (ContactInfo)mapper.invoke(input);
            }
            case 5: {
                DispatchFunction2 mapper = (DispatchFunction2)value;
                input.getClass();
                return (ObservableSource)mapper.invoke(input);
            }
            case 6: {
                CompletableFunction mapper = (CompletableFunction)value;
                input.getClass();
                return (CompletableSource)mapper.invoke(input);
            }
            case 7: {
                ModuleLambda mapper = (ModuleLambda)value;
                input.getClass();
                return (Determinate)mapper.invoke(input);
            }
            case 8: {
                DispatchFunction2 mapper = (DispatchFunction2)value;
                input.getClass();
                return (Publisher)mapper.invoke(input);
            }
            case 10: {
                FeedbackRequestMapper mapper = (FeedbackRequestMapper)value;
                input.getClass();
                return (CompletableSource)mapper.invoke(input);
            }
            case 12: {
                DispatchFunction2 mapper = (DispatchFunction2)value;
                input.getClass();
                return (Publisher)mapper.invoke(input);
            }
            case 13: {
                LookupFunction mapper = (LookupFunction)value;
                input.getClass();
                return (SingleSource)mapper.invoke(input);
            }
            case 14: {
                DispatchFunction2 mapper = (DispatchFunction2)value;
                input.getClass();
                return (SingleSource)mapper.invoke(input);
            }
            case 15: {
                ModuleLambda mapper = (ModuleLambda)value;
                input.getClass();
                return (ObservableSource)mapper.invoke(input);
            }
            case 16: {
                DispatchFunction2 mapper = (DispatchFunction2)value;
                input.getClass();
                return (Publisher)mapper.invoke(input);
            }
            case 17: {
                OnSubscribeAction mapper = (OnSubscribeAction)value;
                input.getClass();
                return (MetropolisBalanceNew)mapper.invoke(input);
            }
            case 18: {
                NotificationSettingsFunction mapper = (NotificationSettingsFunction)value;
                input.getClass();
                return (Msg)mapper.invoke(input);
            }
            case 19: {
                ActionCommandHandler mapper = (ActionCommandHandler)value;
                input.getClass();
                return (ObservableSource)mapper.invoke(input);
            }
            case 20: {
                ModuleLambda mapper = (ModuleLambda)value;
                input.getClass();
                return (ObservableSource)mapper.invoke(input);
            }
            case 22: {
                ModuleLambda mapper = (ModuleLambda)value;
                input.getClass();
                return (ObservableSource)mapper.invoke(input);
            }
            case 23: {
                // Case 23 is the only one expecting a ModuleLambda2, and its result must be a
                // String.
                ModuleLambda2 mapper = (ModuleLambda2)value;
                input.getClass();
                return (String)mapper.invoke(input);
            }
            case 24: {
                RecipesListCommandHandler mapper = (RecipesListCommandHandler)value;
                input.getClass();
                return (ObservableSource)mapper.invoke(input);
            }
            case 25: {
                ModuleLambda mapper = (ModuleLambda)value;
                input.getClass();
                // Case 25 returns a boxed Boolean, the same result type that test unboxes.
                return (Boolean)mapper.invoke(input);
            }
            case 26: {
                ModuleLambda mapper = (ModuleLambda)value;
                input.getClass();
                return (Resource2)mapper.invoke(input);
            }
            case 27: {
                DispatchFunction2 mapper = (DispatchFunction2)value;
                input.getClass();
                return (SingleSource)mapper.invoke(input);
            }
            case 28: {
                DispatchFunction2 mapper = (DispatchFunction2)value;
                input.getClass();
                return (Publisher)mapper.invoke(input);
            }
        }
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        // Ignores kind and requires value to be an AppsFlyerTracker. It emits once, passing the id
        // read from the tracker's client and context through toOptional before onSuccess.
        AppsFlyerTracker appsFlyerTracker = (AppsFlyerTracker)this.value;
        emitter.onSuccess(OptionalFunctionsKt.toOptional(appsFlyerTracker.appsFlyer.getAppsFlyerUID(appsFlyerTracker.context)));
    }

    @Override
    public void invoke(Object value2) {
        // Ignores kind and requires value to be a List; the same list instance is passed to
        // whichever listener is dispatched.
        List list = (List)this.value;
        ((CueEvents.Listener)value2).onCues(list);
    }

    @Override
    public boolean test(Object input) {
        // Ignores kind. Unboxing the mapper's Boolean throws NullPointerException if the mapper
        // returns null.
        ModuleLambda predicate = (ModuleLambda)this.value;
        input.getClass();
        return (Boolean)predicate.invoke(input);
    }
}
