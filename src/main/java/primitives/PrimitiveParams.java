package primitives;

// Handed in by the library's caller; read on each use, so it may change between calls.
public interface PrimitiveParams {
    Object get();
}
