package tasks;

// The finished task's outcome, handed to the listeners.
public class TaskResult {
}
