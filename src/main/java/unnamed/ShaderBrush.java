/*
 * Brush that returns the Shader it was built with on every createShader call, whatever the long
 * argument.
 */
package unnamed;

import android.graphics.Shader;

public final class ShaderBrush extends ShaderBrush2 {
    public final Shader shader;

    public ShaderBrush(Shader shader) {
        this.shader = shader;
    }

    @Override // unnamed.ShaderBrush2
    public final Shader createShader(long j) {
        return this.shader;
    }
}
