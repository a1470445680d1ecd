package app.uiautomation;

import data.Writer;
import kotlinx.coroutines.CoroutineScope;
import reader.Reader;
import repository.Repository;
import storage.StorageApi;

public final class UiTaskRunner implements TaskStageRunner {
    public final StorageApi storage;
    public final Reader reader;
    public final Writer writer;
    public final Repository repository;
    public final CoroutineScope scope;

    public UiTaskRunner(StorageApi storage, Reader reader, Writer writer, Repository repository, CoroutineScope scope) {
        this.storage = storage;
        this.reader = reader;
        this.writer = writer;
        this.repository = repository;
        this.scope = scope;
    }
}
