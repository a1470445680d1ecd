package services;

/** Gives the system services that ServiceHolder creates lazily. */
public interface ServiceProvider {
}
