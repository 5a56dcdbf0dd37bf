/*
 * Lets Moxy attach ProductsListingPresenter to ProductsListingFragment. getPresenterFields lists
 * one field: its providePresenter asks the fragment to build the presenter, and its bind stores
 * that presenter in the fragment's presenter field.
 */
package app.metro.digital.leto.metro_android.products_listing.presentation

import moxy.MvpPresenter
import moxy.presenter.PresenterField

/** Moxy's binder of ProductsListingFragment's presenter (as Moxy's processor would write it). */
open class `ProductsListingFragment$$PresentersBinder` : moxy.PresenterBinder<ProductsListingFragment>() {

    /**
     * The field is named "presenter", has a null tag and is typed by the presenter class.
     */
    inner class PresenterBinder : PresenterField<ProductsListingFragment>(
        "presenter",
        null,
        ProductsListingPresenter::class.java
    ) {
        override fun bind(target: ProductsListingFragment, presenter: MvpPresenter<*>) {
            // The cast throws if Moxy hands over a presenter of another type.
            target.presenter = presenter as ProductsListingPresenter
        }

        override fun providePresenter(delegated: ProductsListingFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

    override fun getPresenterFields(): List<PresenterField<in ProductsListingFragment>> {
        return arrayListOf<PresenterField<in ProductsListingFragment>>(PresenterBinder())
    }
}
