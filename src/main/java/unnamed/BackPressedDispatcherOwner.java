/*
 * Adds access to an OnBackPressedDispatcher on top of ActionRunner2's contract.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;

public interface BackPressedDispatcherOwner extends ActionRunner2 {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
