/*
 * Lets a holder expose and replace the graphics layer it keeps.
 */
package unnamed;

public interface GraphicsLayerHolder {
    androidx.compose.ui.graphics.layer.a getLayer();

    void setLayer(androidx.compose.ui.graphics.layer.a layer);
}
