package caching;

public interface CacheApi {
}
