package unnamed

/**
 * A filter action that carries the clicked attribute filter's FilterItem.Action.
 */
data class ChangeAttributeFilterSelectionClicked(val attributeFilter: FilterItem.Action) : FilterAction
