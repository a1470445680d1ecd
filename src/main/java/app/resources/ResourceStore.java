package app.resources;

public interface ResourceStore {
}
