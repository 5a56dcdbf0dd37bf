/*
 * Pending result bound to a client; on failure, the given Status itself is returned as the result.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class StatusPendingResult extends BasePendingResult {
  public StatusPendingResult(GoogleApiClient client) {
    super(client);
  }

  @Override
  public final ApiResult createFailedResult(Status status) {
    return status;
  }
}
