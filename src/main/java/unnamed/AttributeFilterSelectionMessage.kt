package unnamed

/**
 * A message to the filters' attribute values store, which ItemAttributeReducer reduces (written from
 * its cases: SetupAttributes and SelectAttributeClicked stand in their own files).
 */
interface AttributeFilterSelectionMessage

/** The search field's text changed to [text]. */
data class SearchChanged(val text: String) : AttributeFilterSelectionMessage

/** The search was cleared. */
object SearchCleared : AttributeFilterSelectionMessage

/** Every value is to be deselected. */
object DeselectAll : AttributeFilterSelectionMessage

/** The selection is to be applied. */
object ApplyClicked : AttributeFilterSelectionMessage

/** The filter is to be reset. */
object ResetClicked : AttributeFilterSelectionMessage
