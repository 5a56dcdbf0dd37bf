/*
 * One class covers three callback roles, and each role reads the same payload differently. apply
 * casts the payload to a mapper chosen by kind and casts the mapper's result to the type that
 * branch expects. then counts the payload down as a CountDownLatch. execute treats the payload as
 * the navigation argument for the shopping list graph. The payload's real type must suit the
 * method called, or a ClassCastException is thrown.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavController;

import app.metro.digital.leto.metro_android.flow.profile.unauthorized_profile_screen.presenter.tea.UnauthorizedProfileCommandHandler;
import app.metro.digital.leto.metro_android.shopping_list.router.ShoppingListNavigation;
import app.metro.digital.leto.metro_android.splash.presentation.tea.SplashCommandHandler;

import com.google.android.gms.tasks.Task;

import io.reactivex.CompletableSource;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.Serializable;
import java.util.concurrent.CountDownLatch;

import org.reactivestreams.Publisher;

import www.metro.com.R;

public final class ObservableDispatcher implements NavigationCommand, Function, TaskContinuation {
    public final int kind;
    public final Object payload;

    /**
     * kind steers only apply; then and execute ignore it.
     */
    public ObservableDispatcher(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        switch (kind) {
            case 1:
                DispatchFunction15 dispatchFunction15 = (DispatchFunction15) payload;
                // In each branch, obj.getClass() makes a null element throw NullPointerException
                // before the mapper runs.
                obj.getClass();
                return (ObservableSource) dispatchFunction15.invoke(obj);
            case 2:
                ActionDispatch actionDispatch = (ActionDispatch) payload;
                obj.getClass();
                return (ObservableSource) actionDispatch.invoke(obj);
            case 3:
                BranchingMapper branchingMapper = (BranchingMapper) payload;
                obj.getClass();
                return (Publisher) branchingMapper.invoke(obj);
            case 4:
                SplashCommandHandler splashCommandHandler = (SplashCommandHandler) payload;
                obj.getClass();
                return (ObservableSource) splashCommandHandler.invoke(obj);
            case 5:
                ActionDispatch completableDispatch = (ActionDispatch) payload;
                obj.getClass();
                return (CompletableSource) completableDispatch.invoke(obj);
            case 6:
                DispatchFunction15 iterableMapper = (DispatchFunction15) payload;
                obj.getClass();
                // This is the only branch that expects an Iterable instead of a stream type or
                // Boolean.
                return (Iterable) iterableMapper.invoke(obj);
            case 7:
                UnauthorizedProfileCommandHandler unauthorizedProfileCommandHandler = (UnauthorizedProfileCommandHandler) this.payload;
                obj.getClass();
                return (ObservableSource) unauthorizedProfileCommandHandler.invoke(obj);
            case 8:
                BranchingMapper publisherMapper = (BranchingMapper) this.payload;
                obj.getClass();
                return (Publisher) publisherMapper.invoke(obj);
            // Kind 0 and any value above 8 fall through to here and must produce a Boolean.
            default:
                BooleanMapper booleanMapper = (BooleanMapper) this.payload;
                obj.getClass();
                return (Boolean) booleanMapper.invoke(obj);
        }
    }

    @Override
    public Object then(Task task) {
        ((CountDownLatch) this.payload).countDown();
        return null;
    }

    @Override
    public void execute(NavController navController) {
        ShoppingListNavigation shoppingListNavigation = (ShoppingListNavigation) this.payload;
        Bundle emptyBundle = MessageHelpers.emptyBundle(navController);
        // Both checks test the fixed ShoppingListNavigation class, so every call takes the same
        // branch. A class that is neither Parcelable nor Serializable would leave the bundle
        // without a "navigation" entry.
        if (Parcelable.class.isAssignableFrom(ShoppingListNavigation.class)) {
            emptyBundle.putParcelable("navigation", shoppingListNavigation);
        } else if (Serializable.class.isAssignableFrom(ShoppingListNavigation.class)) {
            emptyBundle.putSerializable("navigation", (Serializable) shoppingListNavigation);
        }
        // No NavOptions are passed, only the graph id and the bundle.
        navController.navigate(R.id.shopping_list_graph, emptyBundle, null);
    }
}
