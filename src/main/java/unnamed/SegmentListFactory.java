/*
 * For one track group, builds an immutable list with one TrackChooser.AudioCandidate per track.
 * Each candidate receives the group index, its track index and support value, the shared options
 * and shuffle flag, and the group's entry from indices. All candidates from one call share a
 * single AudioPassthroughPredicate, which is built from the selector.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class SegmentListFactory implements TrackChooser.CandidateInfo.Factory {
    public final TrackChooser selector;
    public final TrackChooser.Options parameters;
    public final boolean shuffle;
    public final int[] indices;

    public SegmentListFactory(TrackChooser selector, TrackChooser.Options parameters, boolean shuffle, int[] indices) {
        this.selector = selector;
        this.parameters = parameters;
        this.shuffle = shuffle;
        this.indices = indices;
    }

    @Override
    public final List create(int groupIndex, TrackGroupInfo group, int[] supports) {
        AudioPassthroughPredicate audioPassthroughPredicate = new AudioPassthroughPredicate(this.selector);
        // indices must hold an entry for every group index passed in; that entry goes to every
        // candidate of the group.
        int selectedIndex = this.indices[groupIndex];
        ImmutableList.b sentinel = ImmutableList.b;
        ImmutableList.Builder builder = new ImmutableList.Builder<>();
        // supports needs at least group.length entries, one per track in track order.
        for (int i = 0; i < group.length; i++) {
            int support = supports[i];
            TrackChooser.Options parameters = this.parameters;
            boolean shuffle = this.shuffle;
            builder.add(new TrackChooser.AudioCandidate(groupIndex, group, i, parameters, support, shuffle, audioPassthroughPredicate, selectedIndex));
        }
        return builder.build();
    }
}
