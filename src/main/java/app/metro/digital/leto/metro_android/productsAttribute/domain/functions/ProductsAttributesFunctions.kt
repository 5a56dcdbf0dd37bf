/*
 * Pure helpers that drive the attribute filter list: the clicked attribute and search text are
 * packed into a ParametersFiltersValue, and createAttributes unpacks that bundle with the current
 * list. When an attribute is present, every entry with its slug gets the flipped selection;
 * otherwise the list is returned as is. The query always travels alongside the list.
 * clearAttributes resets every selection, and updateAttributes narrows the list by a
 * case-insensitive text match.
 */
package app.metro.digital.leto.metro_android.productsAttribute.domain.functions

import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.Some
import app.metro.digital.leto.metro_android.products.domain.model.ItemAttribute
import app.metro.digital.leto.metro_android.productsAttribute.domain.model.ParametersFiltersValue

object ProductsAttributesFunctions {
  fun createParametersAttributes(
    attributes: Optional<Selectable<ItemAttribute>>,
    query: String
  ): ParametersFiltersValue {
    return ParametersFiltersValue(
      selectedFilterAttribute = attributes,
      searchQuery = query
    )
  }

  fun createAttributes(
    infoAttributes: Pair<ParametersFiltersValue, List<Selectable<ItemAttribute>>>
  ): Pair<List<Selectable<ItemAttribute>>, String> {
    val (parameters, attributes) = infoAttributes
    val (selectedFilterAttribute, searchQuery) = parameters

    // A None choice, such as when only the query changed, returns the list unchanged with the
    // query.
    return if (selectedFilterAttribute is Some) {
      val newAttributes = createAttribute(
        attribute = selectedFilterAttribute.value,
        attributes = attributes
      )
      Pair(newAttributes, searchQuery)
    } else {
      Pair(attributes, searchQuery)
    }
  }

  fun clearAttributes(attributes: List<Selectable<ItemAttribute>>): List<Selectable<ItemAttribute>> {
    return attributes.map { it.copy(isSelected = false) }
  }

  fun updateAttributes(
    attributes: List<Selectable<ItemAttribute>>,
    query: String
  ): List<Selectable<ItemAttribute>> {
    return attributes.filter {
      // Entries with null text never match; an empty query keeps every entry whose text is
      // non-null.
      it.data.text?.lowercase()?.contains(query.lowercase()) == true
    }
  }

  private fun createAttribute(
    attribute: Selectable<ItemAttribute>,
    attributes: List<Selectable<ItemAttribute>>
  ): List<Selectable<ItemAttribute>> {
    return attributes.map {
      if (it.data.slug == attribute.data.slug) {
        // The flag is the inverse of the clicked item's own flag, not this entry's: if the click
        // carried isSelected=false, every entry with that slug becomes true.
        it.copy(isSelected = !attribute.isSelected)
      } else {
        it
      }
    }
  }
}
