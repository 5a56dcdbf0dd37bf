/*
 * View contract that adds a retry callback to BaseView.
 */
package unnamed;

public interface RetryableView extends BaseView {

    void onRetry();
}
