// Stand-in for the Varioqub SDK (remote flags and experiments), which no registry serves: only the members
// this program calls. There is no flag server: a fetch completes without values, so each read gives
// the caller's default.
package com.yandex.varioqub.config;

/** Hears how a fetch of the config ended. */
public interface OnFetchCompleteListener {
    void onSuccess();

    void onError(String message);
}
