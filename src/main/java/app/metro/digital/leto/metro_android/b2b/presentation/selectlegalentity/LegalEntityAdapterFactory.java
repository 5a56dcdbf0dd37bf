/*
 * Supplies the legal-entity list adapter on demand. Each call to invoke builds a new basket-type
 * LegalEntityAdapter. Its selection callback forwards a long id to onLegalEntitySelected on the
 * fragment's presenter.
 */
package app.metro.digital.leto.metro_android.b2b.presentation.selectlegalentity;

import kotlin.jvm.functions.Function0;

import unnamed.DelegatedProperty;

public final class LegalEntityAdapterFactory implements Function0 {
    public final SelectLegalEntityFragment fragment;

    public LegalEntityAdapterFactory(SelectLegalEntityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        DelegatedProperty<Object>[] delegatedProperties = SelectLegalEntityFragment.delegatedProperties;

        SelectLegalEntityFragment fragment = this.fragment;
        // The presenter is read from the fragment's delegated property at index 0 when invoke
        // runs, not when this factory is built. It is bound as the callback target, so a selection
        // calls that presenter instance.
        LegalEntityAdapter adapter = new LegalEntityAdapter(LegalEntityAdapter.Type.BASKET,
                new SelectLegalEntityFragment$adapter$2$1(1,
                        (SelectLegalEntityPresenter) fragment.presenterDelegate.getValue(fragment, SelectLegalEntityFragment.delegatedProperties[0]),
                        SelectLegalEntityPresenter.class, "onLegalEntitySelected", "onLegalEntitySelected(J)V", 0));

        return adapter;
    }
}
