package app.catalog;

public final class PackageCatalog {
}
