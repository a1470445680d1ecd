package cache;

public interface CacheProvider {
}
