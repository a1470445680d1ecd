package com.google.firebase.crashlytics;

/**
 * Stand-in for Firebase Crashlytics, which no registry here serves: the one instance that the app
 * asks for. It records and sends nothing.
 */
public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    /**
     * Needs no FirebaseApp here, whereas the library's getInstance throws while the default app is
     * uninitialized.
     */
    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }
}
