package services;

import balancer.ConfigProvider;
import config.ConfigSource;

/**
 * Holds a config source and a config provider, both set at construction.
 */
public final class AppServices {
    public final ConfigSource configSource;
    public final ConfigProvider configProvider;

    public AppServices(ConfigSource configSource, ConfigProvider configProvider) {
        this.configSource = configSource;
        this.configProvider = configProvider;
    }
}
