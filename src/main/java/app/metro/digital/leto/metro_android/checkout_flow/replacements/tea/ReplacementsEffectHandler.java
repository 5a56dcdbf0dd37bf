package app.metro.digital.leto.metro_android.checkout_flow.replacements.tea;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

import unnamed.InviteFriendMapper;
import unnamed.MultiAdapter2;
import unnamed.ObservableSchedulers;

/**
 * Turns replacement commands into observable streams of events for ReplacementsFeature.
 */
public final class ReplacementsEffectHandler implements Function1 {
    public final ReplacementsFeature feature;

    public ReplacementsEffectHandler(ReplacementsFeature replacementsFeature) {
        this.feature = replacementsFeature;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ReplacementCommand replacementCommand = (ReplacementCommand) obj;
        replacementCommand.getClass();
        if (replacementCommand instanceof ReplacementCommand.SelectReplacementOption) {
            ReplacementCommand.SelectReplacementOption selectReplacementOption = (ReplacementCommand.SelectReplacementOption) replacementCommand;
            // The selected option's id goes to the repository, and scheduling is applied before
            // results are mapped.
            Observable observable = ObservableSchedulers.applySchedulers(this.feature.deps.removeContact(selectReplacementOption.optionId));
            ReplacementsCommandHandler$selectReplacementOption$1 mapper = ReplacementsCommandHandler$selectReplacementOption$1.INSTANCE;
            Observable mapped = observable.map(new InviteFriendMapper(16, mapper));
            mapped.getClass();
            return mapped;
        }
        // Any command other than SelectReplacementOption reaches throwNoWhenBranch.
        MultiAdapter2.throwNoWhenBranch();
        return null;
    }
}
