package collectionutil;

import java.util.Collection;

public final class CollectionSizes {
    // A capacity for a list built from the items: their count where it is known.
    public static int sizeOrDefault(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }
}
