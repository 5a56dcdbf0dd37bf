/*
 * Holds the catalog slider's data. initPresenter builds an interactor bound to this presenter and
 * an adapter that reports taps back here. fetchModels asks the interactor to load, and the
 * interactor hands the results to setupModels, which pushes them into the adapter. initPresenter
 * must run first, because the other methods dereference both fields with !!.
 */
package app.metro.digital.leto.metro_android.flow.stocks.catalogslider.presenter

import app.metro.digital.leto.metro_android.catalog.presentation.model.SectionModel
import app.metro.digital.leto.metro_android.flow.stocks.catalogslider.interactor.CatalogSliderInteractor
import app.metro.digital.leto.metro_android.flow.stocks.catalogslider.interactor.model.CatalogSliderModel
import app.metro.digital.leto.metro_android.flow.stocks.catalogslider.view.CatalogRvAdapterListener
import app.metro.digital.leto.metro_android.flow.stocks.catalogslider.view.CatalogSliderAdapter
import app.metro.digital.leto.metro_android.flow.stocks.catalogslider.view.CatalogSliderView
import app.metro.digital.leto.metro_android.managers.promo.model.CatalogModel
import moxy.InjectViewState
import moxy.MvpPresenter

@InjectViewState
class CatalogSliderPresenter : MvpPresenter<CatalogSliderView>(),
    CatalogSliderPresenterInterface,
    CatalogRvAdapterListener {

    /**
     * Stays null until initPresenter runs, and each later call to it replaces this field together
     * with the adapter.
     */
    var interactor: CatalogSliderInteractor? = null
    var adapter: CatalogSliderAdapter? = null

    // all behavior is initialized from the data in this method
    fun initPresenter(catalogModel: CatalogModel) {
        val interactor = CatalogSliderInteractor(this)
        interactor.catalogModel = catalogModel
        this.interactor = interactor
        adapter = CatalogSliderAdapter(this)
    }

    // model fetching is started from this method
    fun fetchModels() {
        interactor!!.fetchModels()
    }

    // CatalogSliderPresenterInterface

    override fun setupModels(items: List<CatalogSliderModel>) {
        // The item list is swapped wholesale rather than edited, so notifyDataSetChanged redraws
        // every row.
        with(adapter!!) {
            this.items = items
            notifyDataSetChanged()
        }
    }

    // CatalogRvAdapterListener

    override fun didTap(model: SectionModel) {
    }
}
