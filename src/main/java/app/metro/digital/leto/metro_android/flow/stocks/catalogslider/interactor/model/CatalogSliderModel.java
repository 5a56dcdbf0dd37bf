/*
 * Wraps one image URL string for a catalog slider page.
 */
package app.metro.digital.leto.metro_android.flow.stocks.catalogslider.interactor.model;

public class CatalogSliderModel {

    public String imageUrl;
    
    public CatalogSliderModel(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
