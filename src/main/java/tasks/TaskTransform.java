/*
 * Maps a finished task's result to some other object.
 */
package tasks;

public interface TaskTransform {
    Object remove(TaskResult taskResult);
}
