/*
 * Holds one process-wide, raw-typed WeakHashMap whose entries drop once their keys stop being
 * strongly reachable.
 */
package ads2;

import java.util.WeakHashMap;

@Deprecated
public final class WeakCacheHolder {
    public static final WeakHashMap cache = new WeakHashMap<>();
}
