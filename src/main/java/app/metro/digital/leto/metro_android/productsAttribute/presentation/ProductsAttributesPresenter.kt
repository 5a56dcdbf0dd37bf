package app.metro.digital.leto.metro_android.productsAttribute.presentation

import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.optional.Some
import app.metro.digital.leto.metro_android.products.domain.model.ItemAttribute
import app.metro.digital.leto.metro_android.productsAttribute.domain.functions.ProductsAttributesFunctions

/**
 * The value list of one filter attribute (declared nowhere; written from ProductsAttributesFragment,
 * ProductsAttributesView and ProductsAttributesFunctions). Holds the whole list with its selection;
 * the view is shown the values matching the search text and the count of selected values, and
 * "apply" hands the whole list back.
 */
class ProductsAttributesPresenter private constructor(
    private var attributes: List<Selectable<ItemAttribute>>,
) : BaseMvpPresenter<ProductsAttributesView>() {

    private var query: String = ""

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        showAttributes()
    }

    fun selectAttribute(attribute: Selectable<ItemAttribute>) {
        val parameters = ProductsAttributesFunctions.createParametersAttributes(Some(attribute), query)
        attributes = ProductsAttributesFunctions.createAttributes(Pair(parameters, attributes)).first
        showAttributes()
    }

    fun searchAttribute(query: String) {
        this.query = query
        showAttributes()
    }

    fun clearAttributes() {
        attributes = ProductsAttributesFunctions.clearAttributes(attributes)
        showAttributes()
    }

    fun applyAttributes() {
        viewState.applyAttributes(attributes)
    }

    private fun showAttributes() {
        viewState.showAttributes(
            ProductsAttributesFunctions.updateAttributes(attributes, query),
            attributes.count { it.isSelected }
        )
    }

    class Builder {
        private var attributes: List<Selectable<ItemAttribute>> = emptyList()

        fun append(attributes: List<Selectable<ItemAttribute>>): Builder {
            this.attributes = attributes
            return this
        }

        fun build() = ProductsAttributesPresenter(attributes)
    }
}
