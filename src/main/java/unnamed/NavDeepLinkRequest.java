/*
 * One class with three unrelated roles, chosen by the constructor; each role reuses the same four
 * fields. Mode 2 holds a deep-link request of uri, action and MIME type, and only affects
 * toString. Mode 3 is a Compose node applier: first is the root LayoutNode, second a stack of
 * parent nodes, and third the current node, changed by down and up. Mode 0 is a Ktor client plugin
 * factory: first creates the config, second is the plugin body, and third is the AttributeKey
 * built from the name. prepare and install use these fields.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.compose.ui.node.LayoutNode;

import io.ktor.client.HttpClient;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KTypeProjection;
import kotlin.reflect.KVariance;

public final class NavDeepLinkRequest implements ClientPluginFactory, NodeApplier {
    /**
     * Selects the toString branch. Only mode 2 gets custom formatting; other modes use Object's
     * toString.
     */
    public int mode;
    public final Object first;
    public final Object second;
    public Object third;

    public NavDeepLinkRequest(Intent intent) {
        // Uses the intent's data Uri, action and MIME type, in that order, as first, second and
        // third, with mode 2.
        this(intent.getData(), intent.getAction(), intent.getType(), 2);
    }

    public NavDeepLinkRequest(Object obj, Object obj2, Object obj3, int i) {
        this.mode = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Applier mode starts the traversal at the root with an empty parent stack.
     */
    public NavDeepLinkRequest(LayoutNode layoutNode) {
        this.mode = 3;
        this.first = layoutNode;
        this.second = new ArrayList<>();
        this.third = layoutNode;
    }

    /**
     * Plugin mode: function0 creates the config, function1 goes into each prepared
     * ClientPluginInstance, and str names the AttributeKey.
     */
    public NavDeepLinkRequest(String str, Function0 function0, Function1 function1) {
        this.mode = 0;
        function0.getClass();
        this.first = function0;
        this.second = function1;
        TypeQualifierFactory typeQualifierFactory = ReflectionFactory.factory;
        ReflectKClass pluginClass = typeQualifierFactory.getOrCreateKotlinClass(ClientPluginInstance.class);
        Type pluginType = null;
        // Builds the reflective type ClientPluginInstance<T>, where T is invariant and bounded by
        // a nullable Object. If any step throws, the key's TypeInfo keeps the class and a null
        // type.
        try {
            KTypeProjection.a companion = KTypeProjection.c;
            TypeParameter typeParameter = typeQualifierFactory.typeParameter(typeQualifierFactory.getOrCreateKotlinClass(NavDeepLinkRequest.class), KVariance.INVARIANT);
            typeQualifierFactory.setUpperBounds(typeParameter, Collections.singletonList(ReflectionFactory.nullableTypeOf(Object.class)));
            Type parameterType = typeQualifierFactory.typeOf(typeParameter, Collections.emptyList(), false);
            companion.getClass();
            pluginType = ReflectionFactory.typeOf(ClientPluginInstance.class, companion.a(parameterType));
        } catch (Throwable th) {
        }
        TypeInfo typeInfo = new TypeInfo(pluginClass, pluginType);
        this.third = new AttributeKey<>(str, typeInfo);
    }

    @Override
    public void moveNodes(int i, int i2, int i3) {
        ((LayoutNode) this.third).W(i, i2, i3);
    }

    @Override
    public void removeNodes(int i, int i2) {
        ((LayoutNode) this.third).c0(i, i2);
    }

    /**
     * Runs the plugin body against a new registry and copies the registry's attributes onto the
     * instance. Only after the body has run does it install each collected hook on the client with
     * its handler.
     */
    @Override
    public void install(Object obj, HttpClient httpClient) {
        ClientPluginInstance pluginInstance = (ClientPluginInstance) obj;
        pluginInstance.getClass();
        httpClient.getClass();
        ClientPluginRegistry clientPluginRegistry = new ClientPluginRegistry<>(pluginInstance.key, httpClient, pluginInstance.pluginConfig);
        pluginInstance.body.invoke(clientPluginRegistry);
        pluginInstance.attributes = clientPluginRegistry.attributes;
        for (ProducerHolder producerHolder : (ArrayList<ProducerHolder>) clientPluginRegistry.hooks) {
            producerHolder.getClass();
            producerHolder.hook.install(httpClient, producerHolder.handler);
        }
    }

    /**
     * Top-down insertion does nothing; children are attached in insertBottomUp.
     */
    @Override
    public void insertTopDown(int i, Object obj) {
    }

    @Override
    public Object getCurrent() {
        return this.third;
    }

    @Override
    public void insertBottomUp(int i, Object obj) {
        ((LayoutNode) this.third).K(i, (LayoutNode) obj);
    }

    /**
     * Pushes the current node onto the parent stack before descending, so up can restore it.
     */
    @Override
    public void down(Object obj) {
        ((ArrayList) this.second).add(this.third);
        this.third = obj;
    }

    @Override
    public AttributeKey getKey() {
        return (AttributeKey) this.third;
    }

    @Override
    public void flushCurrent() {
        ((LayoutNode) this.third).f();
    }

    /**
     * Pops the most recently pushed parent. Calling up more often than down leaves the stack
     * empty, and remove(-1) then throws.
     */
    @Override
    public void up() {
        ArrayList stack = (ArrayList) this.second;
        this.third = stack.remove(stack.size() - 1);
    }

    /**
     * Each call creates a new config and lets function1 adjust it. It then wraps the config with
     * the key and the stored body in a new ClientPluginInstance.
     */
    @Override
    public Object prepare(Function1 function1) {
        Object objInvoke = ((Function0) this.first).invoke();
        function1.invoke(objInvoke);
        return new ClientPluginInstance<>((AttributeKey) this.third, objInvoke, (Function1) this.second);
    }

    /**
     * Empties the parent stack and makes the root current again before calling b0 on the root.
     */
    public void clear() {
        ((ArrayList) this.second).clear();
        this.third = this.first;
        ((LayoutNode) this.first).b0();
    }

    public void onEndChanges() {
        // When the root's n field is null, this method does nothing.
        androidx.compose.ui.node.h hVar = ((LayoutNode) this.first).n;
        if (hVar != null) {
            hVar.A();
        }
    }

    @Override
    public String toString() {
        // For example, with a null uri, action VIEW and a null MIME type, the result is
        // NavDeepLinkRequest{ action=VIEW }.
        switch (this.mode) {
            case 2:
                String str = (String) this.third;
                String str2 = (String) this.second;
                StringBuilder sb = new StringBuilder();
                sb.append("NavDeepLinkRequest{");
                if (((Uri) this.first) != null) {
                    sb.append(" uri=");
                    sb.append(((Uri) this.first).toString());
                }
                if (str2 != null) {
                    sb.append(" action=");
                    sb.append(str2);
                }
                if (str != null) {
                    sb.append(" mimetype=");
                    sb.append(str);
                }
                sb.append(" }");
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
