/*
 * Starts a friend invitation when the view is clicked. A click shows the fragment's loading state
 * and resolves the BringAFriendPresenter. It then passes the stored user's phone, the stored
 * invitee name and the number typed into phoneNumEditText to presenter.schedulers.inviteFriend.
 * The resulting Single is given the io and main schedulers, wrapped in a HookedSingle and
 * subscribed. A result goes to the presenter's showBringAFriendState, and an error goes to a
 * handler built from the presenter's RxBus. The subscription is kept in the presenter's
 * disposables.
 */
package app.metro.digital.leto.metro_android.flow.stocks.promotion.bring_friend.presentation;

import android.view.View;

import app.metro.digital.leto.metro_android.core.rx.RxThrowable;
import app.metro.digital.leto.metro_android.user.data.db.UserEntity;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.single.SingleObserveOn;

import unnamed.BackgroundSchedulers;
import unnamed.ErrorHandler;
import unnamed.ErrorHandlerConsumer;
import unnamed.FragmentBringAFriendBinding;
import unnamed.HookedSingle;
import unnamed.IndexedCallbackAdapter;
import unnamed.IndexedLambda;
import unnamed.RxBus;
import unnamed.UiSchedulers;
import androidx.viewbinding.ViewBinding;

public final class InviteFriendClickListener implements View.OnClickListener {
    public final BringAFriendFragment fragment;
    public final String inviteeName;
    public final UserEntity user;

    public InviteFriendClickListener(BringAFriendFragment bringAFriendFragment, UserEntity userEntity, String str) {
        this.fragment = bringAFriendFragment;
        this.user = userEntity;
        this.inviteeName = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BringAFriendFragment bringAFriendFragment = this.fragment;
        bringAFriendFragment.loadingState.set(false);
        bringAFriendFragment.showLoading(true);
        BringAFriendPresenter presenter = (BringAFriendPresenter) bringAFriendFragment.presenterDelegate.getValue(bringAFriendFragment, BringAFriendFragment.delegatedProperties[0]);
        // Both numbers go through the same kotlin.text.c.q call with "+7" and "8". The typed
        // number then goes through four more calls that map "(", ")", " " and "-" to "", so the
        // stored phone and the typed number are not treated the same way.
        String strQ = kotlin.text.c.q(this.user.getPhone(), "+7", "8", false);
        ViewBinding viewBindingHolder = bringAFriendFragment.binding;
        // getClass() throws NullPointerException when binding is null, so this handler only works
        // while the fragment's view binding exists.
        viewBindingHolder.getClass();
        String strE = String.valueOf(((FragmentBringAFriendBinding) viewBindingHolder).phoneNumEditText.getText());
        // Normalize the entered number to plain digits starting with 8
        String strQ2 = kotlin.text.c.q(strE, "+7", "8", false);
        SingleObserveOn observeOn = presenter.schedulers.inviteFriend(strQ, this.inviteeName, kotlin.text.c.q(kotlin.text.c.q(kotlin.text.c.q(kotlin.text.c.q(strQ2, "(", "", false), ")", "", false), " ", "", false), "-", "", false))
                .k(BackgroundSchedulers.io).g(UiSchedulers.main());
        IndexedLambda indexedLambda = new IndexedLambda(4, presenter);
        IndexedCallbackAdapter callbackAdapter = new IndexedCallbackAdapter(1, indexedLambda);
        Single single = new HookedSingle<>(observeOn, callbackAdapter);
        BringAFriendPresenter$inviteFriend$2 onResult = new BringAFriendPresenter$inviteFriend$2(1, presenter,
                BringAFriendPresenter.class, "showBringAFriendState",
                "showBringAFriendState(Lapp/metro/digital/leto/metro_android/flow/stocks/promotion/bring_friend/entity/ResultInviteFriend;)Lapp/metro/digital/leto/metro_android/flow/stocks/promotion/bring_friend/presentation/BringAFriendView;",
                8);
        InviteFriendConsumer consumer = new InviteFriendConsumer(onResult);
        RxThrowable rxThrowable = RxThrowable.INSTANCE;
        RxBus rxBus = presenter.getRxBus();
        ErrorHandler errorHandler = RxThrowable.createErrorHandler(rxBus);
        // Both callbacks are passed explicitly, so a failed invitation reaches the error handler
        // instead of RxJava's global error path.
        Disposable disposable = single.subscribe(consumer, new ErrorHandlerConsumer(errorHandler, 1));
        // Keeping the Disposable in the presenter's bag lets it be disposed along with the
        // presenter's other subscriptions. Each further click starts another request and adds
        // another entry.
        presenter.disposables.add(disposable);
    }
}
