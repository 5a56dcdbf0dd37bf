/*
 * Turns a card profile response into a Completable that refreshes the cardholder's profile,
 * rewrites the stored user and then publishes the response as a success. Company cardholders take
 * a longer branch that also refreshes the user through the user repository, while other
 * cardholders refresh only the profile. Every step is keyed by the cardholder id taken from the
 * bonuses. The stages are joined with d in this order: profile refresh, local user rewrite, result
 * publish.
 */
package app.metro.digital.leto.metro_android.account.creditcards.domain;

import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardBonuses;
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.internal.operators.maybe.MaybeFlatMapCompletable;
import io.reactivex.internal.operators.single.SingleFlatMapMaybe;
import io.reactivex.internal.operators.single.SingleSubscribeOn;

import kotlin.jvm.functions.Function1;

import unnamed.CardsRepositoryHolder;
import unnamed.CreditCardBonusCardProfileResponse;
import unnamed.DispatchFunction16;
import unnamed.DispatchingCallback2;
import unnamed.FlatMapFunction;
import unnamed.LambdaAdapter2;
import unnamed.LambdaDispatch;
import unnamed.MaybeMapOperator;
import unnamed.ObservableSchedulers;
import unnamed.ParamsFunction;
import unnamed.Resource2;

/**
 * Function1 whose invoke takes a response and returns the combined Completable; bonuses and
 * services are fixed at construction and read again on each call.
 */
public final class UpdateUserAction implements Function1 {
    public final CreditCardBonuses bonuses;
    public final CardsRepositoryHolder services;

    public UpdateUserAction(CreditCardBonuses bonuses2, CardsRepositoryHolder cardsRepository) {
        this.bonuses = bonuses2;
        this.services = cardsRepository;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast fails with ClassCastException for any other argument type, and the getClass
        // call below throws on null before any source is built.
        CreditCardBonusCardProfileResponse response = (CreditCardBonusCardProfileResponse) obj;
        response.getClass();
        Completable downloadProfile;
        // In the company branch, refreshProfile is combined through f with refreshUser for the
        // same id, then passed through startWithValue with null and q.
        if (this.bonuses.isCompany()) {
            CardsRepositoryHolder services = this.services;
            Flowable profileObservable = ObservableSchedulers.startWithValue(services.cardProfileSource.refreshProfile(this.bonuses.getCardholderId()).f(services.userRepository.refreshUser(this.bonuses.getCardholderId())), null);
            downloadProfile = profileObservable.q(new LambdaAdapter2(6, new DispatchFunction16(8, services)));
        } else {
            downloadProfile = this.services.cardProfileSource.refreshProfile(this.bonuses.getCardholderId());
        }
        CardsRepositoryHolder services2 = this.services;
        String cardholderId = this.bonuses.getCardholderId();
        UserRepository userRepository2 = services2.userRepository;
        // Reads the local user and stores it again through insertUser, using the cardholder id
        SingleSubscribeOn userSource = userRepository2.localDataSource.loadUsers();
        ParamsFunction paramsFunction = new ParamsFunction(21, null);
        FlatMapFunction flatMapFunction = new FlatMapFunction(27, paramsFunction);
        SingleFlatMapMaybe singleFlatMapMaybe = new SingleFlatMapMaybe(userSource, flatMapFunction);
        LambdaDispatch lambdaDispatch = new LambdaDispatch(6, cardholderId);
        MaybeMapOperator maybeMapOperator = new MaybeMapOperator(singleFlatMapMaybe, new DispatchingCallback2(8, lambdaDispatch));
        // Function reference to UserRepository.insertUser, as the signature string shows: it takes
        // a UserEntity and returns a Completable, which UpdateUserCompletableMapper hands to the
        // flat-map.
        CreditCardInteractor$updateUser$2 insertUserFunction = new CreditCardInteractor$updateUser$2(1, userRepository2, UserRepository.class,
                "insertUser",
                "insertUser(Lapp/metro/digital/leto/metro_android/user/data/db/UserEntity;)Lio/reactivex/Completable;",
                0);
        UpdateUserCompletableMapper updateUserCompletableMapper = new UpdateUserCompletableMapper(insertUserFunction);
        MaybeFlatMapCompletable flatMapCompletable = new MaybeFlatMapCompletable(maybeMapOperator, updateUserCompletableMapper);
        Completable mergeWith = downloadProfile.d(flatMapCompletable);
        // publish is called as soon as invoke runs, but the Completable it returns is joined last,
        // after the profile refresh and the user rewrite.
        return mergeWith.d(this.services.resultSource.publish(new Resource2.Success(response)));
    }
}
