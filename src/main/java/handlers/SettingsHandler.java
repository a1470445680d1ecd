package handlers;

public interface SettingsHandler {
}
