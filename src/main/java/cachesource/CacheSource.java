package cachesource;

public final class CacheSource {
}
