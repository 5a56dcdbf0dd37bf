/*
 * Continues sign-up after a card has been created. It receives a pair made of the card response
 * and an optional card number, logs the cardholder for the new card id, builds a Cardholder from
 * the stored names and phone, and starts a user lookup whose outcome goes to ConfirmEmailAction or
 * SwitchedFunction1. Every value except the input pair is fixed at construction; the presenter
 * supplies the interactors, the schedulers and the disposables.
 */
package unnamed;

import app.metro.digital.leto.metro_android.core.optional.Optional;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualemail.presenter.IndividualEmailPresenter;
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.single.SingleObserveOn;
import io.reactivex.rxkotlin.SubscribersKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SaveCardholderFunction implements Function1 {
    public final IndividualEmailPresenter presenter;
    public final String lastName;
    public final String firstName;
    public final String middleName;
    public final String phoneNumber;
    public final boolean shouldNavigate;

    public SaveCardholderFunction(IndividualEmailPresenter individualEmailPresenter, String lastName, String firstName, String middleName, String phoneNumber, boolean shouldNavigate) {
        this.presenter = individualEmailPresenter;
        this.lastName = lastName;
        this.firstName = firstName;
        this.middleName = middleName;
        this.phoneNumber = phoneNumber;
        this.shouldNavigate = shouldNavigate;
    }

    @Override
    public final Object invoke(Object obj) {
        Pair pair = (Pair) obj;
        String cardId = ((ResponseSignUpCard) pair.getFirst()).getCardInfo().getId();
        IndividualEmailPresenter individualEmailPresenter = this.presenter;
        // The logging call uses the presenter's io scheduler and is not tied to the later user
        // lookup.
        SubscribersKt.e(individualEmailPresenter.cardInteractor.logCardholder(cardId).o(individualEmailPresenter.getSchedulers().io()), null, 3);
        ResponseSignUpCard response = (ResponseSignUpCard) pair.getFirst();
        String cardNumber = (String) ((Optional) pair.getSecond()).getValue();
        // An empty Optional becomes "" rather than null in the Cardholder.
        if (cardNumber == null) {
            cardNumber = "";
        }
        String id = response.getCardInfo().getId();
        String phoneNumber = this.phoneNumber;
        Cardholder cardholder = new Cardholder(id, null, 0, this.firstName, this.lastName, 0, this.middleName, null, cardNumber, phoneNumber, null, null, 0, null, null, null, null, null, 0, false, null, 2096294, null);
        SingleObserveOn observed = individualEmailPresenter.userInteractor.repository.getUser().k(individualEmailPresenter.getSchedulers().io()).g(individualEmailPresenter.getSchedulers().main());
        // The lookup result passes through DispatchFunction16 before the handlers below see it.
        Single single = new ChainedSingle<>(observed, new IndexedFunction(2, new DispatchFunction16(17, individualEmailPresenter)));
        ConfirmEmailAction confirmEmailAction = new ConfirmEmailAction(individualEmailPresenter, cardholder, this.shouldNavigate);
        // Success goes to ConfirmEmailAction with the cardholder and shouldNavigate; the second
        // handler gets the presenter and the same cardholder.
        Disposable disposable = single.i(new ObserverWrapper(3, confirmEmailAction), new ResultSubscriber(2, new SwitchedFunction1(individualEmailPresenter, cardholder)));
        // Keeping the subscription in disposables lets the presenter dispose of it together with
        // its others.
        individualEmailPresenter.disposables.add(disposable);
        return Unit.INSTANCE;
    }
}
