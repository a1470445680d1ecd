package app.store;

/** A second Koin key of the one StoreImpl; nothing looks it up. */
public interface StoreKey {
}
