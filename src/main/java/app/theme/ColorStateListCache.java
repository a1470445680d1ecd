package app.theme;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.SparseArray;

import java.util.WeakHashMap;

/**
 * Cached lists are keyed weakly, so entries drop once their key is no longer reachable.
 */
public abstract class ColorStateListCache {
    public static final ThreadLocal typedValueCache = new ThreadLocal();
    public static final WeakHashMap cachedColorStates = new WeakHashMap(0);
    public static final Object cacheLock = new Object();

    public static void addCachedColorStateList(ColorStateListCacheKey abstractCacheKey, int channel, ColorStateList colorStateList, Resources.Theme theme) {
        // All access goes through cacheLock because neither WeakHashMap nor SparseArray is
        // synchronized.
        synchronized (cacheLock) {
            SparseArray entries = (SparseArray) cachedColorStates.get(abstractCacheKey);
            if (entries == null) {
                entries = new SparseArray();
                cachedColorStates.put(abstractCacheKey, entries);
            }
            // Records the configuration at insert time along with the theme. A second add for the
            // same channel replaces the first.
            entries.append(channel, new ColorStateListCacheEntry(colorStateList, abstractCacheKey.resources.getConfiguration(), theme));
        }
    }
}
