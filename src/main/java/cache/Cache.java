package cache;

public final class Cache implements CacheProvider {
}
