package qualifiers;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;

/** The named Koin qualifiers of the app module, each created once. */
public final class Qualifiers {
    /** The package-name String. */
    public static final Qualifier PACKAGE_NAME = QualifierKt.named("packageName");
    /** The two CoroutineScopes: one runs on Dispatchers.Default, the other on Dispatchers.IO. */
    public static final Qualifier DEFAULT_SCOPE = QualifierKt.named("defaultScope");
    /**
     * Koin compares named qualifiers by their string, so every name here must stay unique. A clash
     * makes two definitions share one key.
     */
    public static final Qualifier IO_SCOPE = QualifierKt.named("ioScope");
    /** PreferenceStorage over "device_prefs" and over "user_prefs_v3". */
    public static final Qualifier DEVICE_STORAGE = QualifierKt.named("deviceStorage");
    public static final Qualifier USER_STORAGE = QualifierKt.named("userStorage");
    /** SharedPreferences "device_prefs" and "user_prefs_v3". */
    public static final Qualifier DEVICE_PREFS = QualifierKt.named("devicePrefs");
    /**
     * These name the raw SharedPreferences. The storage qualifiers above name the
     * PreferenceStorage built over them.
     */
    public static final Qualifier USER_PREFS = QualifierKt.named("userPrefs");
    /** The LazyHolders, by their index. */
    public static final Qualifier LAZY_1 = QualifierKt.named("lazy1");
    public static final Qualifier LAZY_2 = QualifierKt.named("lazy2");
    public static final Qualifier LAZY_3 = QualifierKt.named("lazy3");
    public static final Qualifier LAZY_4 = QualifierKt.named("lazy4");
    public static final Qualifier LAZY_5 = QualifierKt.named("lazy5");
    public static final Qualifier LAZY_6 = QualifierKt.named("lazy6");
    public static final Qualifier LAZY_7 = QualifierKt.named("lazy7");
    public static final Qualifier LAZY_8 = QualifierKt.named("lazy8");
    public static final Qualifier LAZY_9 = QualifierKt.named("lazy9");
    public static final Qualifier LAZY_0 = QualifierKt.named("lazy0");

    /**
     * Private so the class only ever holds its constants.
     */
    private Qualifiers() {
    }
}
