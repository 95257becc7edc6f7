/*
 * Receives a finished task's result through launchIntent.
 */
package tasks;

public interface CompletionListener {
    void launchIntent(TaskResult taskResult);
}
