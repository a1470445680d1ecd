package config;

public final class ConfigSource {
}
