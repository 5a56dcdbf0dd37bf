/*
 * Abstract subclass of FilterableListAdapter that adds no members of its own.
 */
package unnamed;

public abstract class BaseFlowAdapter extends FilterableListAdapter {}
