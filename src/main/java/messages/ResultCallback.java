package messages;

// Handed in by the caller to receive a result.
public interface ResultCallback {
    void success(Object result);
}
