/*
 * Resets a shared bandwidth estimate when the reported network type changes, holding the
 * estimator's monitor for the whole update.
 */
package unnamed;

public final class NetworkStateListener implements NetworkTypeObserver.Listener {
    public final BandwidthEstimator meter;

    public NetworkStateListener(BandwidthEstimator meter) {
        this.meter = meter;
    }

    @Override
    public final void onNetworkTypeChanged(int networkType) {
        BandwidthEstimator meter = this.meter;
        synchronized (meter) {
            int previousType = meter.networkType;
            // Changes apply only while no type is recorded yet (0) or resets are enabled; a repeat
            // of the current type is ignored.
            if (previousType == 0 || meter.resetOnNetworkTypeChange) {
                if (previousType == networkType) {
                    return;
                }
                meter.networkType = networkType;
                // Network types 0, 1 and 8 leave the current estimate as is.
                if (networkType != 1 && networkType != 0 && networkType != 8) {
                    meter.bitrateEstimate = meter.initialBitrateEstimate(networkType);
                    long elapsedRealtime = meter.clock.elapsedRealtime();
                    // The pending sample's duration counts only while streams are open; started at
                    // 1000 ms, now 1500 ms, one stream gives 500, no streams gives 0.
                    int sampleElapsedMs = meter.streamCount > 0 ? (int) (elapsedRealtime - meter.sampleStartTimeMs) : 0;
                    meter.notifyBandwidthSample(meter.sampleBytesTransferred, sampleElapsedMs, meter.bitrateEstimate);
                    meter.sampleStartTimeMs = elapsedRealtime;
                    // Counters and the percentile window are cleared so samples from the old
                    // network do not feed the new estimate.
                    meter.sampleBytesTransferred = 0L;
                    meter.totalBytesTransferred = 0L;
                    meter.totalElapsedTimeMs = 0L;
                    PercentileWindow percentile = meter.percentileWindow;
                    percentile.samples.clear();
                    percentile.sortOrder = -1;
                    percentile.nextSampleIndex = 0;
                    percentile.totalWeight = 0;
                    return;
                }
                return;
            }
        }
    }
}
