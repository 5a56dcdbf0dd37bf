/*
 * Turns a replacement command into a stream of replacement events. SelectReplacementOption calls
 * updateReplacementOption on the feature's repository with the chosen option id. The call is
 * wrapped with ObservableSchedulers.observableWithErrorFallbackIo, and each Resource2 it emits is
 * mapped through ReplacementsCommandHandlerSelectReplacementOption1. ReplacementsFeature builds a
 * handler on each events() call and flatMaps the dispatched commands through it.
 */
package app.metro.digital.leto.metro_android.checkout_flow.replacements.tea;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

import unnamed.ObservableSchedulers;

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
            Observable observable = ObservableSchedulers.observableWithErrorFallbackIo(this.feature.deps.updateReplacementOption(selectReplacementOption.getOptionId()).toObservable());
            ReplacementsCommandHandlerSelectReplacementOption1 mapper = ReplacementsCommandHandlerSelectReplacementOption1.INSTANCE;
            // The shared singleton mapper keeps no per-command state, and map gives one event for
            // each resource emitted.
            Observable mapped = observable.map(resource -> mapper.invoke((unnamed.Resource2) resource));
            mapped.getClass();
            return mapped;
        }
        // Any command other than SelectReplacementOption throws NoWhenBranchMatchedException.
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
