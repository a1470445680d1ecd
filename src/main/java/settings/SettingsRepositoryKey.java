package settings;

/** A second Koin key of the one SettingsRepositoryImpl; nothing looks it up. */
public interface SettingsRepositoryKey {
}
