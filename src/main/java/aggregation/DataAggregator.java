package aggregation;

import cachesource.CacheSource;
import database.AppDatabase;
import memory.MemoryInfoSource;
import resources.ResourceProvider;

public final class DataAggregator {
    public final ResourceProvider resourceProvider;
    public final AppDatabase appDatabase;
    public final MemoryInfoSource memoryInfoSource;
    public final CacheSource cacheSource;

    public DataAggregator(ResourceProvider resourceProvider, AppDatabase appDatabase, MemoryInfoSource memoryInfoSource, CacheSource cacheSource) {
        this.resourceProvider = resourceProvider;
        this.appDatabase = appDatabase;
        this.memoryInfoSource = memoryInfoSource;
        this.cacheSource = cacheSource;
    }
}
