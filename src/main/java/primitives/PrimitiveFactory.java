package primitives;

import java.security.GeneralSecurityException;

// Handed in by the library's caller.
public interface PrimitiveFactory {
    Object create(Object key, Object params) throws GeneralSecurityException;
}
