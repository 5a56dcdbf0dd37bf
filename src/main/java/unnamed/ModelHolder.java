/*
 * Stores the ModelSource given at construction and adds no behaviour of its own.
 */
package unnamed;

public final class ModelHolder implements ModelCallback {

    public final ModelSource source;

    public ModelHolder(ModelSource modelSource) {
        this.source = modelSource;
    }

}
