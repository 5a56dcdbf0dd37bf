/*
 * Player event callbacks for metadata packets, stop, playing-state changes, track selection and
 * indexed buffer updates; only onMetadata declares ParserException.
 */
package unnamed;

import androidx.media3.common.ParserException;

public interface PlayerCallbacks {
 void onMetadata(PacketBuffer buffer) throws ParserException;

 void onStop();

 void onPlayingChanged(boolean playing);

 void onTrackSelected(ExtractorOutput output, SegmentSink.IdGenerator idGenerator);

 void onBufferUpdate(int index, long value);
}
