/*
 * Builds a component instance from a Container of other components.
 */
package components;

public interface InstanceFactory {
    Object compute(app.callbacks.Container container);
}
