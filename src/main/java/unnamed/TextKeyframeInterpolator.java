/*
 * Maps a keyframe of DocumentData values onto a text-only keyframe and builds the document to
 * render at the current point. Each call copies timing and progress into the shared outputProps,
 * takes the current string from keyframe.value, and writes it into the shared documentOutput along
 * with style from the start or end document. Both objects are reused, so each call overwrites what
 * the previous call returned.
 */
package unnamed;

import com.airbnb.lottie.model.DocumentData;

public final class TextKeyframeInterpolator extends KeyframeValue {
    public final TextKeyframe outputProps;
    public final KeyframeValue keyframe;
    public final DocumentData documentOutput;

    public TextKeyframeInterpolator(
            TextKeyframe props,
            KeyframeValue keyframe,
            DocumentData output

    ) {
        super(1);
        outputProps = props;
        this.keyframe = keyframe;
        documentOutput = output;
    }

    @Override
    public Object interpolateValue(TextKeyframe textKeyframe) {
        outputProps.startFrame = textKeyframe.startFrame;
        outputProps.endFrame = textKeyframe.endFrame;
        // Start and end values are replaced by their text strings, so outputProps holds plain text
        // rather than documents.
        outputProps.startValue = ((DocumentData) textKeyframe.startValue).text;
        outputProps.endValue = ((DocumentData) textKeyframe.endValue).text;
        outputProps.linearKeyframeProgress = textKeyframe.linearKeyframeProgress;
        outputProps.interpolatedKeyframeProgress = textKeyframe.interpolatedKeyframeProgress;
        outputProps.overallProgress = textKeyframe.overallProgress;

        String substring = (String) keyframe.value;
        // The end keyframe's style applies only once interpolation has fully completed
        DocumentData docData = textKeyframe.interpolatedKeyframeProgress == 1f ? ((DocumentData) textKeyframe.endValue) : ((DocumentData) textKeyframe.startValue);
        // Example: a progress of 0.99 still takes every style field from the start document, and
        // only exactly 1.0 switches to the end document. The text always comes from
        // keyframe.value, never from either document.
        documentOutput.text = substring;
        documentOutput.fontName = docData.fontName;
        documentOutput.size = docData.size;
        documentOutput.justification = docData.justification;
        documentOutput.tracking = docData.tracking;
        documentOutput.lineHeight = docData.lineHeight;
        documentOutput.baselineShift = docData.baselineShift;
        documentOutput.color = docData.color;
        documentOutput.strokeColor = docData.strokeColor;
        documentOutput.strokeWidth = docData.strokeWidth;
        documentOutput.strokeOverFill = docData.strokeOverFill;
        documentOutput.boxPosition = docData.boxPosition;
        documentOutput.boxSize = docData.boxSize;
        return documentOutput;
    }
}
