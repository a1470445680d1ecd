package app.uiautomation;

/** Marker for node lookup results. */
public interface FindResult {}
