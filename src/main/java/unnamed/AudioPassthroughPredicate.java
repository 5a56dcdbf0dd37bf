/*
 * Decides, while holding the host's lock, whether an audio format is accepted. It returns true
 * when the host config is disabled, the host is released, or the format has two channels or fewer.
 * Only formats with more channels are checked against the SDK level and the host's passthrough
 * state.
 */
package unnamed;

import androidx.media3.common.Format;

public final class AudioPassthroughPredicate implements Predicate {
    public final AudioSinkHost audioSinkHost;

    public AudioPassthroughPredicate(AudioSinkHost audioSinkHost) {
        this.audioSinkHost = audioSinkHost;
    }

    @Override
    public final boolean apply(Object obj) {
        AudioSinkHost audioSinkHost = this.audioSinkHost;
        Format format = (Format) obj;
        synchronized (audioSinkHost.lock) {
            if (audioSinkHost.config.enabled && !audioSinkHost.released) {
                if (format.channelCount > 2) {
                    String str = format.sampleMimeType;
                    boolean dolbyAudio = str != null && (str.equals("audio/eac3-joc") || str.equals("audio/ac3") || str.equals("audio/ac4") || str.equals("audio/eac3"));
                    AudioSinkHost.PassthroughState passthroughState = audioSinkHost.passthroughState;
                    // The four listed Dolby MIME types are accepted outright when the state checks
                    // cannot run. For example, a 6-channel audio/ac3 on SDK 31 returns true.
                    if (dolbyAudio && (SdkInfo.SDK_INT < 32 || passthroughState == null || !passthroughState.enabled)) {
                        return true;
                    }
                    // Every other multichannel case, including those MIME types once an enabled
                    // state exists on SDK 32 or later, needs all state checks and capability
                    // support to pass.
                    return SdkInfo.SDK_INT >= 32 && passthroughState != null && passthroughState.enabled && passthroughState.isReady() && passthroughState.isActive() && passthroughState.supports(audioSinkHost.capabilities, format);
                }
            }
            return true;
        }
    }
}
