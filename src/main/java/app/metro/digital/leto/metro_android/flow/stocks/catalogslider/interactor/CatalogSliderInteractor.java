/*
 * Turns the images of the CatalogModel set on catalogModel into slider models and hands them to
 * the presenter.
 */
package app.metro.digital.leto.metro_android.flow.stocks.catalogslider.interactor;

import app.metro.digital.leto.metro_android.flow.stocks.catalogslider.interactor.model.CatalogSliderModel;
import app.metro.digital.leto.metro_android.flow.stocks.catalogslider.presenter.CatalogSliderPresenterInterface;
import app.metro.digital.leto.metro_android.managers.promo.model.CatalogModel;

import java.util.ArrayList;
import java.util.List;

public class CatalogSliderInteractor {
    
    private final CatalogSliderPresenterInterface presenter;
    
    public CatalogModel catalogModel;

    public CatalogSliderInteractor(CatalogSliderPresenterInterface presenter) {
        this.presenter = presenter;
    }
    
    /**
     * catalogModel must be assigned before this call; one CatalogSliderModel is made per image
     * string, in the catalog's order.
     */
    public void fetchModels() {
        List<CatalogSliderModel> models = new ArrayList<>();

        for (String image : catalogModel.getImages()) {
            models.add(new CatalogSliderModel(image));
        }
        
        presenter.setupModels(models);
    }
}
