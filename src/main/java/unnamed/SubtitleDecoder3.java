/*
 * A base for subtitle decoders that pools ten input buffers and two output buffers and leaves the
 * decoding itself to subclasses. A caller takes an input buffer with f(), fills it and returns it
 * with d(). d() queues it by time unless it falls before the output start set by e(). b() moves
 * the playback position. c() then decodes the queued buffers up to that position and returns an
 * output buffer, which goes back to the pool through its s().
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.decoder.DecoderException;
import androidx.media3.extractor.text.SubtitleDecoderException;

import java.util.ArrayDeque;
import java.util.PriorityQueue;

public abstract class SubtitleDecoder3 implements lqa {
    public final ArrayDeque<QueuedInputBuffer> availableInputBuffers;
    public final ArrayDeque<oqa> availableOutputBuffers;
    public final PriorityQueue<QueuedInputBuffer> queuedInputBuffers;
    public QueuedInputBuffer currentInputBuffer;
    public long queuedInputBufferCount;
    public long playbackPositionUs;
    public long outputStartTimeUs;

    public SubtitleDecoder3() {
        availableInputBuffers = new ArrayDeque<>();
        for (int i = 0; i < 10; i++) availableInputBuffers.add(new QueuedInputBuffer());
        availableOutputBuffers = new ArrayDeque<>();
        for (int i = 0; i < 2; i++) {
            TaggedDelegate owner = new TaggedDelegate(4, this);
            PooledOutputBuffer outputBuffer = new PooledOutputBuffer();
            outputBuffer.owner = owner;
            availableOutputBuffers.add(outputBuffer);
        }
        queuedInputBuffers = new PriorityQueue<>();
        // This is the value of C.TIME_UNSET, so d() drops no input until e() sets a start time.
        outputStartTimeUs = -9223372036854775807L;
    }

    @Override
    public void a() {
    }

    @Override
    public final void b(long timeUs) {
        playbackPositionUs = timeUs;
    }

    @Override
    public oqa c() throws SubtitleDecoderException {
        // Without a free output buffer nothing is decoded and the queued inputs wait. Each call
        // takes at most one output buffer, so the pool cannot run dry inside the loop.
        if (availableOutputBuffers.isEmpty()) return null;
        // Iterate until a non-future event is available
        while (!queuedInputBuffers.isEmpty() && queuedInputBuffers.peek().f <= playbackPositionUs) {
            QueuedInputBuffer subtitleInputBuffer = queuedInputBuffers.poll();
            // A buffer flagged with 4 yields an output that carries only that flag and no
            // subtitle. Because it sorts after every unflagged buffer, it is reached only once
            // those are done.
            if (subtitleInputBuffer.n(4)) {
                oqa subtitleOutputBuffer = availableOutputBuffers.pollFirst();
                subtitleOutputBuffer.a |= 4;
                subtitleInputBuffer.p();
                availableInputBuffers.add(subtitleInputBuffer);
                return subtitleOutputBuffer;
            }
            decodeInputBuffer(subtitleInputBuffer);
            if (isSubtitleReady()) {
                SettingsStore subtitle = createSubtitle();
                oqa subtitleOutputBuffer = availableOutputBuffers.pollFirst();
                // Both time fields of the output come from the input buffer's time f.
                subtitleOutputBuffer.b = subtitleInputBuffer.f;
                subtitleOutputBuffer.d = subtitle;
                subtitleOutputBuffer.e = subtitleInputBuffer.f;
                subtitleInputBuffer.p();
                availableInputBuffers.add(subtitleInputBuffer);
                return subtitleOutputBuffer;
            }
            // An input that produced no ready subtitle is still consumed and recycled, and the
            // loop moves on to the next due buffer.
            subtitleInputBuffer.p();
            availableInputBuffers.add(subtitleInputBuffer);
        }
        return null;
    }

    public abstract void decodeInputBuffer(QueuedInputBuffer inputBuffer);
    public abstract SettingsStore createSubtitle();
    public abstract boolean isSubtitleReady();

    @Override
    public final Object f() throws DecoderException {
        // Only one input buffer may be out at a time, so calling f() twice without d() fails this
        // check. f() returns null when all ten are in use.
        Checks2.checkState(currentInputBuffer == null);
        if (availableInputBuffers.isEmpty()) return null;
        currentInputBuffer = availableInputBuffers.pollFirst();
        return currentInputBuffer;
    }

    @Override
    public final void d(nqa inputBuffer) throws DecoderException {
        Checks2.checkArgument(inputBuffer == currentInputBuffer);
        QueuedInputBuffer subtitleInputBuffer = (QueuedInputBuffer) inputBuffer;
        // For example, with a start time of 1000, a buffer timed 900 goes straight back to the
        // pool undecoded, while one timed 1000 is queued.
        if (this.outputStartTimeUs != C.TIME_UNSET && subtitleInputBuffer.f < this.outputStartTimeUs) {
            subtitleInputBuffer.p();
            availableInputBuffers.add(subtitleInputBuffer);
        } else {
            // The running count breaks ties between buffers with equal times, so those leave the
            // queue in submission order.
            subtitleInputBuffer.queueOrder = queuedInputBufferCount++;
            queuedInputBuffers.add(subtitleInputBuffer);
        }
        currentInputBuffer = null;
    }

    @Override
    public void flush() {
        // outputStartTimeUs is left as it is, and output buffers already handed out return only
        // through their s().
        queuedInputBufferCount = 0;
        playbackPositionUs = 0;
        while (!queuedInputBuffers.isEmpty()) {
            QueuedInputBuffer inputBuffer = queuedInputBuffers.poll();
            inputBuffer.p();
            availableInputBuffers.add(inputBuffer);
        }
        if (currentInputBuffer != null) {
            currentInputBuffer.p();
            availableInputBuffers.add(currentInputBuffer);
            currentInputBuffer = null;
        }
    }

    @Override
    public final void e(long outputStartTimeUs) {
        this.outputStartTimeUs = outputStartTimeUs;
    }

    public static final class QueuedInputBuffer extends nqa implements Comparable {
        public long queueOrder;

        @Override
        public final int compareTo(Object o) {
            QueuedInputBuffer other = (QueuedInputBuffer) o;
            // Flagged buffers sort after all unflagged ones. Otherwise the earlier time comes
            // first, then the lower queueOrder: of two buffers at time 100 with orders 2 and 1,
            // order 1 comes out first.
            if (n(4) != other.n(4)) return n(4) ? 1 : -1;
            long delta = this.f - other.f;
            if (delta == 0) {
                delta = queueOrder - other.queueOrder;
                if(delta == 0) return 0;
            }
            return delta > 0 ? 1 : -1;
        }
    }

    public static final class PooledOutputBuffer extends oqa {
        public TaggedDelegate owner;

        @Override
        public final void s() {
            // owner.delegate is the decoder passed in at construction, so releasing the buffer
            // clears it and puts it back in that decoder's pool.
            SubtitleDecoder3 decoder = (SubtitleDecoder3) owner.delegate;
            p();
            decoder.availableOutputBuffers.add(this);
        }
    }
}
