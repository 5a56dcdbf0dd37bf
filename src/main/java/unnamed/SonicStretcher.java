/*
 * Changes the speed of interleaved audio in steps that carry state from one call to the next.
 * processStretch consumes the frames queued in outputBuffer and finds a pitch period from sums of
 * absolute differences. It then drops or repeats whole periods with overlapAdd crossfades into
 * resampleBuffer, and finally resamples the new frames by linear interpolation through
 * pitchBuffer. Frame counts, pending pass-through frames and pitch history persist between calls,
 * and leftover input is handled first in the next call.
 */
package unnamed;

import java.util.Arrays;

/**
 * Changes the speed, pitch and rate of interleaved 16-bit audio frames.
 */
public final class SonicStretcher {

    /**
     * inputChannels comes from the channels argument and frameChannels from sampleRate.
     * frameChannels is the stride of samples per frame in every buffer, and inputChannels sets the
     * pitch limits, the averaging step and the resampling ratio.
     */
    public final int inputChannels;
    public final int frameChannels;
    public final float speedFactor;
    public final float pitchFactor;
    public final float rateFactor;
    public final int minPitchPeriod;
    public final int maxPitchPeriod;
    public final int windowSize;

    /**
     * outputBuffer holds queued input counted by inputFrames, and resampleBuffer holds finished
     * output counted by outputFrames.
     */
    public short[] outputBuffer;
    public short[] resampleBuffer;
    /**
     * pitchBuffer holds stretched frames awaiting rate conversion, counted by pitchFrames; its
     * last frame is kept between calls.
     */
    public short[] pitchBuffer;
    public final short[] averageBuffer;

    public int inputFrames;
    public int outputFrames;
    /**
     * pendingFrames counts frames to copy straight through before the next pitch search; it is set
     * after a period is dropped or repeated.
     */
    public int pendingFrames;
    public int lastPeriod;
    public int lastPeriodPrev;
    public int periodConfidence;
    public int spectrumConfidence;
    public int pitchFrames;
    public int pitchPosition;
    public int resamplePosition;

    public SonicStretcher(float speedFactor, float pitchFactor, int channels, int sampleRate,
                   int minMicrosecondsPeriod) {
        this.inputChannels = channels;
        this.frameChannels = sampleRate;
        this.speedFactor = speedFactor;
        this.pitchFactor = pitchFactor;
        this.rateFactor = (float) channels / minMicrosecondsPeriod;
        // With channels = 44100, this gives 110, maxPitchPeriod gives 678 frames, and windowSize
        // is 1356 frames.
        this.minPitchPeriod = channels / 400;
        this.maxPitchPeriod = channels / 65;
        int size = maxPitchPeriod * 2;
        this.windowSize = size;
        this.averageBuffer = new short[size];
        this.outputBuffer = new short[size * sampleRate];
        this.resampleBuffer = new short[size * sampleRate];
        this.pitchBuffer = new short[size * sampleRate];
    }

    /**
     * Performs a linear crossfade where frame f is ((count - f) * fadeOut + f * fadeIn) / count,
     * so with count 4, frame 1 takes 3/4 of fadeOut and 1/4 of fadeIn. Offsets are in frames, and
     * a count of 0 writes nothing.
     */
    public static void overlapAdd(int count, int frameChannels, short[] out, int to,
                                  short[] fadeOut, int outOff, short[] fadeIn, int inOff) {
        for (int channel = 0; channel < frameChannels; ++channel) {
            int oo = to * frameChannels + channel;
            int io = inOff * frameChannels + channel;
            int ao = outOff * frameChannels + channel;
            for (int f = 0; f < count; ++f) {
                out[oo] = (short) ((((count - f) * fadeOut[ao] + f * fadeIn[io]) / count));
                oo += frameChannels;
                ao += frameChannels;
                io += frameChannels;
            }
        }
    }

    public final void appendSamples(short[] samples, int position, int frames) {
        resampleBuffer = ensureCapacity(resampleBuffer, outputFrames, frames);
        int i = frameChannels * position;
        int j = frameChannels * outputFrames;
        System.arraycopy(samples, i, resampleBuffer, j, frameChannels * frames);
        outputFrames += frames;
    }

    /**
     * Fills averageBuffer with windowSize / k mono values, each the truncated mean of k
     * consecutive frames across all channels; with k = 2 and two channels, each value averages
     * four samples.
     */
    public final void averageFrames(short[] samples, int position, int k) {
        int i = windowSize / k;
        int j = k * frameChannels;
        int l = frameChannels * position;
        for (int m = 0; m < i; ++m) {
            int n = 0;
            for (int i1 = 0; i1 < j; ++i1) {
                n += samples[l + (i1 + m * j)];
            }
            n /= j;
            averageBuffer[m] = (short) n;
        }
    }

    /**
     * Capacity is counted in frames. When index + addition does not fit, the array grows to 1.5
     * times its frame capacity plus addition, keeping its contents; for example, 100 frames with
     * index 90 and addition 20 become 170. Callers must store the returned array.
     */
    public final short[] ensureCapacity(short[] buffer, int index, int addition) {
        int i = buffer.length / frameChannels;

        if (index + addition <= i) {
            return buffer;
        } else {
            int i1 = (i * 3) / 2 + addition;
            buffer = Arrays.copyOf(buffer, i1 * frameChannels);
        }

        return buffer;
    }

    /**
     * For each candidate period from min to max, sums the absolute differences between one period
     * of samples and the next, and keeps the candidates with the smallest and largest difference
     * per frame. Samples are read without the frame stride, so callers pass mono data.
     */
    public final int findPitchPeriod(short[] samples, int start, int min, int max) {
        int diff1 = 1;
        int diff2 = 255;
        int k = 0;
        int l = 0;

        for (int i1 = min; i1 <= max; ++i1) {
            int d = 0;

            for (int i = 0; i < i1; ++i) {
                d += Math.abs(samples[start * frameChannels + i] - samples[start * frameChannels + i1 + i]);
            }

            if (d * l < diff1 * i1) {
                l = i1;
                diff1 = d;
            }

            if (d * diff2 > k * i1) {
                diff2 = i1;
                k = d;
            }
        }

        // min must not exceed max; otherwise l stays 0 and this division throws
        // ArithmeticException.
        periodConfidence = diff1 / l;
        spectrumConfidence = k / diff2;
        return l;
    }

    public final void processStretch() {
        int sampleRate = outputFrames;
        // f1 drives the dropping or repeating of periods, and f2 drives the interpolation stage;
        // sampleRate marks where this call's output begins.
        float f1 = speedFactor / pitchFactor;
        float f2 = rateFactor * pitchFactor;
        double d0 = (double) f1;
        int f = inputChannels;
        int pos = 0;
        // A ratio within 0.00001 of 1 skips pitch work and moves all queued input straight to
        // output; with fewer than windowSize frames queued, nothing is consumed.
        if (d0 > 1.00001D || d0 < 0.99999D) {
            int numSamples = inputFrames;
            if (numSamples >= windowSize) {
                int freeSamples;
                do {
                    if (pendingFrames > 0) {
                        freeSamples = Math.min(windowSize, pendingFrames);
                        appendSamples(outputBuffer, pos, freeSamples);
                        pendingFrames -= freeSamples;
                        pos += freeSamples;
                    } else {
                        short[] samples = outputBuffer;
                        int maxScale;
                        int period;
                        int pitchPeriod;
                        int maxPeriod;
                        int minPeriod;

                        maxScale = 1;
                        // Above 4000, the search runs on frames averaged in groups of maxScale,
                        // for example 44100 / 4000 = 11.
                        if (f > 4000) {
                            maxScale = f / 4000;
                        }

                        maxPeriod = maxPitchPeriod;
                        minPeriod = minPitchPeriod;
                        if (frameChannels == 1 && maxScale == 1) {
                            period = findPitchPeriod(samples, pos, minPeriod, maxPeriod);
                        } else {
                            averageFrames(samples, pos, maxScale);
                            period = findPitchPeriod(averageBuffer, 0, minPeriod / maxScale, maxPeriod / maxScale);
                            if (maxScale != 1) {
                                // Search again at full resolution around the coarse period
                                pitchPeriod = period * maxScale;
                                // With maxScale 11 and a coarse period of 20, the refined range is
                                // 176 to 264, and each bound is kept only if it lies inside the
                                // original limits.
                                int lower = pitchPeriod - maxScale * 4;
                                int upper = pitchPeriod + maxScale * 4;
                                if (lower >= minPeriod) {
                                    minPeriod = lower;
                                }

                                if (upper <= maxPeriod) {
                                    maxPeriod = upper;
                                }

                                if (frameChannels == 1) {
                                    period = findPitchPeriod(samples, pos, minPeriod, maxPeriod);
                                } else {
                                    averageFrames(samples, pos, 1);
                                    period = findPitchPeriod(averageBuffer, 0, minPeriod, maxPeriod);
                                }
                            }
                        }

                        maxScale = periodConfidence;
                        // The previous period is kept only when history exists and this estimate
                        // looks worse. The new period is used if confidence is 0, the worst
                        // difference exceeds three times the best, or the best is at most 1.5
                        // times the previous best. History always records the raw estimate.
                        if (maxScale == 0
                                || lastPeriod == 0
                                || spectrumConfidence > maxScale * 3
                                || maxScale * 2 <= lastPeriodPrev * 3) {
                            pitchPeriod = period;
                        } else {
                            pitchPeriod = lastPeriod;
                        }

                        lastPeriodPrev = maxScale;
                        lastPeriod = period;
                        samples = outputBuffer;
                        int periodSpeed0;
                        if (d0 > 1.0D) {
                            // Speeding up: with f1 = 1.5 and a 200-frame period, pendingFrames is
                            // 200 and 200 frames are crossfaded, so 600 input frames yield 400
                            // output frames.
                            if (f1 >= 2.0f) {
                                periodSpeed0 = (int) (pitchPeriod / (f1 - 1.0f));
                            } else {
                                pendingFrames = (int) ((2.0f - f1) * pitchPeriod / (f1 - 1.0f));
                                periodSpeed0 = pitchPeriod;
                            }

                            resampleBuffer = ensureCapacity(resampleBuffer, outputFrames, periodSpeed0);
                            overlapAdd(periodSpeed0, frameChannels,
                                    resampleBuffer, outputFrames, samples, pos,
                                    samples, pos + pitchPeriod);
                            outputFrames += periodSpeed0;
                            pos += periodSpeed0 + pitchPeriod;
                        } else {
                            // Slowing down: with f1 = 0.75 and a 200-frame period, pendingFrames
                            // is 400 and 200 frames follow the copied period, so 600 input frames
                            // yield 800 output frames.
                            if (f1 < 0.5f) {
                                periodSpeed0 = (int) (pitchPeriod * f1 / (1.0f - f1));
                            } else {
                                pendingFrames = (int) ((2.0f * f1 - 1.0f) * pitchPeriod / (1.0f - f1));
                                periodSpeed0 = pitchPeriod;
                            }

                            resampleBuffer = ensureCapacity(resampleBuffer, outputFrames, pitchPeriod + periodSpeed0);
                            int frames = frameChannels * pitchPeriod;
                            System.arraycopy(samples, pos * frameChannels, resampleBuffer, outputFrames * frameChannels, frames);
                            // The added frames fade from the period after pos back into the period
                            // at pos, which repeats one period.
                            overlapAdd(periodSpeed0, frameChannels, resampleBuffer, outputFrames + pitchPeriod, samples, pos + pitchPeriod, samples, pos);
                            outputFrames += pitchPeriod + periodSpeed0;
                            pos += periodSpeed0;
                        }
                    }
                } while (pos + windowSize <= numSamples);

                freeSamples = inputFrames - pos;
                System.arraycopy(outputBuffer, pos * frameChannels, outputBuffer, 0, freeSamples * frameChannels);
                inputFrames = freeSamples;
            }
        } else {
            appendSamples(outputBuffer, 0, inputFrames);
            inputFrames = 0;
        }

        if (f2 != 1.0f && outputFrames != sampleRate) {
            // With f = 44100 and f2 = 1.25, f3 starts at 35280, and halving twice gives 8820
            // against 11025. That keeps positions and weighted samples inside int range.
            int f3;
            // Halve both rates until they fit the integer interpolation below
            for (f3 = (int) (f / f2); f3 > 16384 || f > 16384; f3 /= 2, f /= 2) {
            }

            // New frames past the mark move into pitchBuffer, and outputFrames drops back to the
            // mark so that converted frames replace them.
            int l = outputFrames - sampleRate;
            pitchBuffer = ensureCapacity(pitchBuffer, pitchFrames, l);
            System.arraycopy(resampleBuffer, sampleRate * frameChannels, pitchBuffer, pitchFrames * frameChannels, l * frameChannels);
            outputFrames = sampleRate;
            pitchFrames += l;

            int k = 0;
            int frames;
            int last;
            while (true) {
                frames = pitchFrames;
                last = frames - 1;
                if (k >= last) {
                    break;
                }

                int i1;
                int j;
                do {
                    i1 = pitchPosition + 1;
                    j = resamplePosition;
                    // Each input frame yields about f3 / f output frames, 0.8 in the example
                    // above, and an output frame is due while its position lies before the next
                    // input frame's.
                    if (i1 * f3 <= j * f) {
                        break;
                    }

                    resampleBuffer = ensureCapacity(resampleBuffer, outputFrames, 1);

                    for (int channel = 0; channel < frameChannels; ++channel) {
                        int index = outputFrames * frameChannels + channel;
                        short curr = pitchBuffer[k * frameChannels + channel];
                        short next = pitchBuffer[k * frameChannels + channel + frameChannels];
                        int newPosition = resamplePosition * f;
                        int nextOldPosition = (pitchPosition + 1) * f3;
                        int ratio = nextOldPosition - newPosition;
                        int width = nextOldPosition - pitchPosition * f3;
                        // The current frame gets weight ratio / width, so a ratio equal to width
                        // gives exactly curr, and a ratio near 0 gives next.
                        resampleBuffer[index] = (short) (((width - ratio) * next + curr * ratio) / width);
                    }

                    ++resamplePosition;
                    ++outputFrames;
                } while (true);

                pitchPosition = i1;
                // Both positions wrap to 0 together after f input frames, when exactly f3 output
                // frames have been produced, which keeps their products bounded.
                if (i1 == f) {
                    pitchPosition = 0;
                    Checks2.checkState(j == f3);
                    resamplePosition = 0;
                }
                ++k;
            }

            // The final frame has no successor yet, so it moves to the front of pitchBuffer for
            // the next call.
            if (last != 0) {
                System.arraycopy(pitchBuffer, last * frameChannels, pitchBuffer, 0, (frames - last) * frameChannels);
                pitchFrames -= last;
            }
        }
    }
}
