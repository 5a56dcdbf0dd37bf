/*
 * Supplies the FAQ list adapter for a FaqsFragment. invoke builds a new FaqAdapter whose item
 * handler is a two-argument reference to the fragment's navigateToFaqDetails(FaqChildEntity,
 * boolean), so each call returns a fresh adapter bound to the same fragment.
 */
package app.metro.digital.leto.metro_android.flow.profile.faq.presentation.main;

import kotlin.jvm.functions.Function0;

import unnamed.DelegatedProperty;
import unnamed.FaqAdapter;

public final class FaqsAdapterFactory implements Function0 {

    public final FaqsFragment fragment;

    public FaqsAdapterFactory(FaqsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {

        DelegatedProperty<Object>[] delegatedProperties = FaqsFragment.delegatedProperties;
        Object toReturn = new FaqAdapter(new FaqsFragmentNavigateReference(2,
                fragment, FaqsFragment.class, "navigateToFaqDetails",
                "navigateToFaqDetails(Lapp/metro/digital/leto/metro_android/flow/profile/faq/data/db/model/FaqChildEntity;Z)V", 0));
        return toReturn;
    }
}
