package app.features;

public interface FeatureFlags {
}
