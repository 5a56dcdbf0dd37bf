/*
 * Declares callbacks for binding, unbinding, starting and selecting an adjusting element.
 */
package unnamed;

public interface PlaybackListener {
    void onBind(AdjustingElement adjustingElement);

    void onUnbind();

    void onStart();

    void onSelect(AdjustingElement adjustingElement);
}
