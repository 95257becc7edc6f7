/*
 * A HashMap from string keys to objects, used as RequestRegistry's pending map.
 */
package maps;

import java.util.HashMap;

public class SimpleMap extends HashMap<String, Object> {
}
