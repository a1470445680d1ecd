/*
 * Records inflated ColorStateLists per cache key under one lock. Each key maps to a SparseArray
 * indexed by channel, and each entry keeps the list together with the key's Resources
 * configuration and the theme at insert time.
 */
package app.theme;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.SparseArray;

import androidx.core.content.res.ResourcesCompat.ColorStateListCacheEntry;
import androidx.core.content.res.ResourcesCompat.ColorStateListCacheKey;

import java.util.WeakHashMap;

public abstract class ColorStateListCache {
    public static final ThreadLocal sTempTypedValue = new ThreadLocal();
    public static final WeakHashMap sColorStateCaches = new WeakHashMap(0);
    public static final Object sColorStateCacheLock = new Object();

    public static void addColorStateListToCache(ColorStateListCacheKey abstractCacheKey, int channel, ColorStateList colorStateList, Resources.Theme theme) {
        // All access goes through sColorStateCacheLock because neither WeakHashMap nor SparseArray is
        // synchronized.
        synchronized (sColorStateCacheLock) {
            SparseArray entries = (SparseArray) sColorStateCaches.get(abstractCacheKey);
            if (entries == null) {
                entries = new SparseArray();
                // The map holds keys weakly, so a key's whole SparseArray can disappear once the
                // key is otherwise unreachable.
                sColorStateCaches.put(abstractCacheKey, entries);
            }
            // If the channel is already present, its entry is replaced rather than duplicated.
            entries.append(channel, new ColorStateListCacheEntry(colorStateList, abstractCacheKey.mResources.getConfiguration(), theme));
        }
    }
}
