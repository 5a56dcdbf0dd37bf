package unnamed;

import android.util.SparseArray;

import javax.annotation.Nullable;

/** Responsible for processing a {@link ByteBufferHolder}.
 *
 * The underlying implementation and the type of the result depends on the concrete
 * implementation of this class.
 * Set the {@link #processor} and call the {@link #processFrame} method; the
 * {@link #processor} receives the results of each processed frame.
 * */
public abstract class FrameProcessor<T> {

    // Guards access to the processor.
    public final Object lock = new Object();
    /**
     * Must be non-null before processFrame is called, otherwise that call throws. Read under lock.
     */
    @Nullable
    public ResultListener<T> processor;

    public interface ResultListener<T> {

        void receive(Detections<T> results);
    }

    /** Sparse array of processing results. */
    public static final class Detections<T> {

        public final SparseArray<T> detectedItems;

        public Detections(SparseArray<T> detectedItems) {
            this.detectedItems = detectedItems;
        }
    }

    /**
     * Returns true if the processor is operational.
     */
    abstract public boolean isOperational();

    public final void processFrame(ByteBufferHolder frame) {
        ByteBufferHolder.Stats stats = frame.stats;
        // Detection runs before the lock is taken, so a slow detector does not hold the lock.
        SparseArray<T> detections = this.detectFrame(frame);
        this.isOperational();
        Detections<T> results = new Detections<T>(detections);
        // The null check and the call happen under one lock, so writers that also take the lock
        // cannot clear the processor in between.
        synchronized (this.lock) {
            if (this.processor != null) {
                this.processor.receive(results);
            } else {
                // Detection has already run at this point, so the result for this frame is lost
                // when no processor is set.
                throw new IllegalStateException(
                        "Detector processor must first be set with setProcessor in order"
                                + " to receive detection results.");
            }
        }
    }

    /**
     * Detects the frame.
     *
     * @param input the frame to process
     * @return sparse array containing the items detected in the frame
     */
    public abstract SparseArray<T> detectFrame(ByteBufferHolder input);
}
