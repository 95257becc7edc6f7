/*
 * A function the store applies to one input to produce a result.
 */
package persistence;

public interface StoreFunction {
    Object apply(Object input);
}
