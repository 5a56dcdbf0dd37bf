/*
 * Connects the fragment's presenter field to Moxy. It declares one PresenterField named
 * "presenter" of type EntityCompanyEmployersPresenter. providePresenter creates the instance
 * through the fragment's @ProvidePresenter method, and bind stores it in the fragment's lateinit
 * field.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.companyemployers.view

import app.metro.digital.leto.metro_android.flow.prelogin.entity.companyemployers.presenter.EntityCompanyEmployersPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `EntityCompanyEmployersFragment$$PresentersBinder` :
    moxy.PresenterBinder<EntityCompanyEmployersFragment>() {
    override fun getPresenterFields(): List<PresenterField<in EntityCompanyEmployersFragment>> =
        arrayListOf<PresenterField<in EntityCompanyEmployersFragment>>(PresenterBinder())

    inner class PresenterBinder : PresenterField<EntityCompanyEmployersFragment>(
        "presenter",
        null,
        EntityCompanyEmployersPresenter::class.java
    ) {
        public override fun providePresenter(delegated: EntityCompanyEmployersFragment): MvpPresenter<*> =
            delegated.provideEntityCompanyEmployersPresenter()

        override fun bind(
            target: EntityCompanyEmployersFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast holds because providePresenter above only ever returns this presenter type.
            target.presenter = presenter as EntityCompanyEmployersPresenter
        }
    }
}
