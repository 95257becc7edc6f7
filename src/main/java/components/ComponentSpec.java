/*
 * Wraps the factory that builds a component from a Container.
 */
package components;

public final class ComponentSpec {
    public final InstanceFactory factory;

    public ComponentSpec(InstanceFactory factory) {
        this.factory = factory;
    }
}
