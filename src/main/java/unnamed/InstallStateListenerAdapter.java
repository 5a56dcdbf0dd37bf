/*
 * Turns RuStore install-state updates into ResultStatus values for a callback. Status 1 sends
 * Downloaded, 2 sends Downloading with total and downloaded byte counts, and 3 sends Failure. Any
 * other status sends nothing.
 */
package unnamed;

import ru.rustore.sdk.appupdate.model.InstallState;

public final class InstallStateListenerAdapter implements InstallStateListener {
	public final MultiActionFunction1 callback;

	public InstallStateListenerAdapter(MultiActionFunction1 callback) {
		this.callback = callback;
	}

	@Override
	public final void onStateUpdated(InstallState state) {
		// A null state throws NullPointerException here, before the switch runs.
		state.getClass();
		switch (state.getInstallStatus()) {
			case 1:
				callback.invoke(ResultStatus.Downloaded.INSTANCE);
				return;
			case 2:
				callback.invoke(new ResultStatus.Downloading(state.getTotalBytesToDownload(), state.getBytesDownloaded()));
				return;
			case 3:
				callback.invoke(ResultStatus.Failure.INSTANCE);
				return;
		}
	}
}
