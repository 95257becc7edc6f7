package codes;

import java.util.Set;

public final class StatusCodes {
    // The Play services codes under which a call was cut off and may be tried again: network
    // error, internal error, interrupted, timeout.
    public static final Set<Integer> interruptCodes = Set.of(7, 8, 14, 15);
}
