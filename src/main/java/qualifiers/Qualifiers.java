package qualifiers;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;

/**
 * The named Koin qualifiers of the app module, each created once. The definitions spell some of
 * them in several ways; every spelling below is the same object as the letter it names.
 */
public final class Qualifiers {
    /** The package-name String. */
    public static final Qualifier QUALIFIER_A = QualifierKt.named("packageName");
    /** The two CoroutineScopes: b runs on Dispatchers.Default, c on Dispatchers.IO. */
    public static final Qualifier QUALIFIER_B = QualifierKt.named("defaultScope");
    public static final Qualifier QUALIFIER_C = QualifierKt.named("ioScope");
    /** PreferenceStorage over "device_prefs" (d) and over "user_prefs_v3" (p). */
    public static final Qualifier QUALIFIER_D = QualifierKt.named("deviceStorage");
    public static final Qualifier QUALIFIER_P = QualifierKt.named("userStorage");
    /** SharedPreferences "device_prefs" (e) and "user_prefs_v3" (q). */
    public static final Qualifier QUALIFIER_E = QualifierKt.named("devicePrefs");
    public static final Qualifier QUALIFIER_Q = QualifierKt.named("userPrefs");
    /** The LazyHolders, by index: f g h i l m o j k for 1 to 9, n for 0. */
    public static final Qualifier QUALIFIER_F = QualifierKt.named("lazy1");
    public static final Qualifier QUALIFIER_G = QualifierKt.named("lazy2");
    public static final Qualifier QUALIFIER_H = QualifierKt.named("lazy3");
    public static final Qualifier QUALIFIER_I = QualifierKt.named("lazy4");
    public static final Qualifier QUALIFIER_L = QualifierKt.named("lazy5");
    public static final Qualifier QUALIFIER_M = QualifierKt.named("lazy6");
    public static final Qualifier QUALIFIER_O = QualifierKt.named("lazy7");
    public static final Qualifier QUALIFIER_J = QualifierKt.named("lazy8");
    public static final Qualifier QUALIFIER_K = QualifierKt.named("lazy9");
    public static final Qualifier QUALIFIER_N = QualifierKt.named("lazy0");

    public static final Qualifier primary = QUALIFIER_B;
    public static final Qualifier secondary = QUALIFIER_C;
    public static final Qualifier firstQualifier = QUALIFIER_B;
    public static final Qualifier secondQualifier = QUALIFIER_C;
    public static final Qualifier Default = QUALIFIER_B;
    public static final Qualifier appsBalancer = QUALIFIER_B;
    public static final Qualifier settingsBalancer = QUALIFIER_C;
    public static final Qualifier defaultQualifier = QUALIFIER_D;
    public static final Qualifier listQualifier = QUALIFIER_P;
    public static final Qualifier settingsPreferences = QUALIFIER_P;
    public static final Qualifier lazyQualifier = QUALIFIER_F;

    private Qualifiers() {
    }
}
