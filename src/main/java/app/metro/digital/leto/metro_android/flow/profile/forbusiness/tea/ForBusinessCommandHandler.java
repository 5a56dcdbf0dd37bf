/*
 * Runs for-business commands as Rx streams. GetToken reads the token from the data source behind
 * the use case and adapts that Flowable through ObservableSchedulers. It then applies an operator
 * and converts the result to an Observable, mapping each item into the value the caller receives.
 */
package app.metro.digital.leto.metro_android.flow.profile.forbusiness.tea;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

import unnamed.MultiAdapter2;
import unnamed.ObservableSchedulers;
import unnamed.ProfileUseCase;
import unnamed.TaggedFlowableFunction;
import unnamed.TaggedLambda;
import unnamed.TaggedMapFunction;

public final class ForBusinessCommandHandler implements Function1 {

    public final ProfileUseCase tokenRepository;

    public ForBusinessCommandHandler(ProfileUseCase tokenRepository) {
        this.tokenRepository = tokenRepository;
    }

    @Override
    public final Object invoke(Object o) {
        ForBusinessCommand event = (ForBusinessCommand) o;
        if (event instanceof ForBusinessCommand.GetToken) {

            // The token stream comes straight from the use case's repository.dataSource fields,
            // not from a method on the use case itself.
            Flowable flowable = ObservableSchedulers.flowableToRetryableIo(tokenRepository.repository.dataSource.getToken().asFlowable(), null);

            TaggedFlowableFunction operatorFunction = new TaggedFlowableFunction(18, new TaggedLambda(10));
            Observable obs = ObservableSchedulers.flowableToObservable(new io.reactivex.internal.operators.flowable.b<>(flowable, operatorFunction));

            return obs.map(new TaggedMapFunction(7, ForBusinessCommandHandler$getToken$2.a));
        } else {
            // Any other ForBusinessCommand implementation takes this branch and gets null back
            // unless the call above throws.
            MultiAdapter2.throwNoWhenBranch();
            return null;
        }
    }
}
