package app.migration;

public final class Migration {
}
