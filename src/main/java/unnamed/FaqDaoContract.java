/*
 * A marker interface that adds no members to BaseContract.
 */
package unnamed;

public interface FaqDaoContract extends BaseContract {
}
