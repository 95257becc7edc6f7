/*
 * A unit of work that returns a result when executed.
 */
package guard;

public interface GuardedWork {
    Object execute();
}
