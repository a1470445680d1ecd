package cache;

import caching.CacheApi;

public final class CacheImpl implements CacheApi {
}
