package tracking;

import logging.Logger;

public final class TrackerImpl implements TrackerApi, Tracker {
    public final Logger logger;

    public TrackerImpl(Logger logger) {
        this.logger = logger;
    }

    /**
     * The no-argument form leaves logger null.
     */
    public TrackerImpl() {
        this(null);
    }
}
