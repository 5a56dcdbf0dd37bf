/*
 * Node that keeps its data in one field: either a bare String standing for key q() or, once
 * converted, a b instance. Reads and writes of key q() are served from the bare String while
 * possible. Reading through a, requesting e(), or writing any other key converts first, carrying
 * the bare String over under q(). The node reports no children, and copies made through j get
 * their own clone of the b instance.
 */
package unnamed;

import java.util.List;

import org.jsoup.nodes.b;
import org.jsoup.nodes.g;

public abstract class AttributeHolderNode extends g {
    /**
     * Holds null, a String for key q(), or a b instance after conversion; n() tells the converted
     * state apart.
     */
    public Object value;

    /**
     * Goes through c, so it works both before and after conversion.
     */
    public final String getAttributeValue() {
        return c(q());
    }

    // Promotes a single stored value to a full attribute set
    public final void ensureAttributes() {
        Object current = this.value;
        // An already converted node is left alone, so repeated calls are harmless.
        if (!(current instanceof b)) {
            b attributes = new b();
            this.value = attributes;
            // A null value converts to an empty b with no q() entry.
            if (current != null) {
                attributes.P(q(), (String) current);
            }
        }
    }

    @Override // org.jsoup.nodes.g
    public final String a(String key) {
        ensureAttributes();
        return super.a(key);
    }

    @Override // org.jsoup.nodes.g
    public final String c(String key) {
        if (!(this.value instanceof b)) {
            // A key other than q() yields "" rather than forcing a conversion; for example, an
            // unconverted value "x" read with key q() returns "x".
            return q().equals(key) ? (String) this.value : "";
        }
        return super.c(key);
    }

    @Override // org.jsoup.nodes.g
    public final void d(String key, String attributeValue) {
        // A write of key q() on an unconverted node only replaces the bare value; every other
        // write converts first.
        if ((this.value instanceof b) || !key.equals(q())) {
            // Conversion must come before super.d so the write lands in the b instance that
            // replaced the bare value.
            ensureAttributes();
            super.d(key, attributeValue);
        } else {
            this.value = attributeValue;
        }
    }

    @Override // org.jsoup.nodes.g
    public final b e() {
        ensureAttributes();
        return (b) this.value;
    }

    @Override // org.jsoup.nodes.g
    public final String f() {
        // Delegates to the parent node held in field a; a node with no parent gives "".
        g parent = this.a;
        return parent != null ? parent.f() : "";
    }

    @Override // org.jsoup.nodes.g
    public final int g() {
        return 0;
    }

    @Override // org.jsoup.nodes.g
    public final g j(g parent) {
        AttributeHolderNode attributeHolderNode = (AttributeHolderNode) super.j(parent);
        Object current = this.value;
        // Only a converted value is cloned, so the returned node gets its own b instance rather
        // than this node's.
        if (current instanceof b) {
            attributeHolderNode.value = ((b) current).clone();
        }
        return attributeHolderNode;
    }

    @Override // org.jsoup.nodes.g
    public final g k() {
        return this;
    }

    @Override // org.jsoup.nodes.g
    public final List<g> l() {
        return g.c;
    }

    @Override // org.jsoup.nodes.g
    public final boolean n() {
        return this.value instanceof b;
    }
}
