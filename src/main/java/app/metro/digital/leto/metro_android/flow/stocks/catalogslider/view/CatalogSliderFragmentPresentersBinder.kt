/*
 * Tells Moxy how to fill CatalogSliderFragment's presenter field. The one PresenterField it lists
 * creates the presenter through the fragment's provideCatalogSliderPresenter and assigns it back
 * to that field.
 */
package app.metro.digital.leto.metro_android.flow.stocks.catalogslider.view

import app.metro.digital.leto.metro_android.flow.stocks.catalogslider.presenter.CatalogSliderPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

// Moxy locates this class by its name
open class `CatalogSliderFragment$$PresentersBinder` : moxy.PresenterBinder<CatalogSliderFragment>() {

    /**
     * Names the field "presenter", gives it a null tag and ties it to the CatalogSliderPresenter
     * class.
     */
    inner class PresenterBinder : PresenterField<CatalogSliderFragment>(
        "presenter",
        null,
        CatalogSliderPresenter::class.java
    ) {
        override fun bind(target: CatalogSliderFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy passes a presenter of another class.
            target.presenter = presenter as CatalogSliderPresenter
        }
        override fun providePresenter(delegated: CatalogSliderFragment): MvpPresenter<*> {
            return delegated.provideCatalogSliderPresenter()
        }
    }

    override fun getPresenterFields(): List<PresenterField<in CatalogSliderFragment>> {
        return arrayListOf<PresenterField<in CatalogSliderFragment>>(PresenterBinder())
    }
}
