package database;

public final class AppDatabase {
}
