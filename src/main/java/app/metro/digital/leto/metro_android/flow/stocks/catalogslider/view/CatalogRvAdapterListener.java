/*
 * Callback for a tap on a catalog section, receiving that SectionModel.
 */
package app.metro.digital.leto.metro_android.flow.stocks.catalogslider.view;

import app.metro.digital.leto.metro_android.catalog.presentation.model.SectionModel;

public interface CatalogRvAdapterListener {

    void didTap(SectionModel section);
}
