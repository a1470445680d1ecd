package app.uiautomation;

import data.Writer;
import events.EventHandler;
import kotlinx.coroutines.CoroutineScope;
import logging.Logger;
import reader.Reader;
import scroll.ScrollController;
import source.ScrollSource;
import storage.StorageApi;

public final class ScrollTaskRunner implements PlanStep {
    public final ScrollController scrollController;
    public final EventHandler eventHandler;
    public final ScrollSource scrollSource;
    public final StorageApi storage;
    public final Reader reader;
    public final Writer writer;
    public final TaskStageRunner stageRunner;
    public final Logger logger;
    public final CoroutineScope scope;

    public ScrollTaskRunner(ScrollController scrollController, EventHandler eventHandler, ScrollSource scrollSource, StorageApi storage, Reader reader, Writer writer, TaskStageRunner stageRunner, Logger logger, CoroutineScope scope) {
        this.scrollController = scrollController;
        this.eventHandler = eventHandler;
        this.scrollSource = scrollSource;
        this.storage = storage;
        this.reader = reader;
        this.writer = writer;
        this.stageRunner = stageRunner;
        this.logger = logger;
        this.scope = scope;
    }
}
