/*
 * ValueWriter that delegates to the owner's settings writer. On each request it stores the string
 * as a DescribedValue, tagged with buttonId, under the action key in clusterOwner.
 */
package unnamed;

public final class SourceBinding extends ValueWriter {
    public final ClientOwner clusterOwner;
    public final String action;
    public final TypeDescriptor buttonId;

    public SourceBinding(ClientOwner clientOwner, String str, TypeDescriptor descriptor) {
        super(5);
        this.clusterOwner = clientOwner;
        this.action = str;
        this.buttonId = descriptor;
    }

    @Override
    public final ValueWriter getDelegate() {
        return this.clusterOwner.settings.writer;
    }

    @Override
    public final void onRequest(String str) {
        // A null request string throws here, before anything is stored.
        str.getClass();
        DescribedValue describedValue = new DescribedValue(str, false, this.buttonId);
        this.clusterOwner.putElement(this.action, describedValue);
    }
}
