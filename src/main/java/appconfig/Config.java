package appconfig;

public final class Config {
}
