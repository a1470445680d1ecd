package Q2;

import org.koin.core.qualifier.Qualifier;

import qualifiers.Qualifiers;

/** The qualifier getters that AppModuleKt calls, one per letter. */
public final class b_2 {
    public static Qualifier a() { return Qualifiers.QUALIFIER_A; }
    public static Qualifier b() { return Qualifiers.QUALIFIER_B; }
    public static Qualifier c() { return Qualifiers.QUALIFIER_C; }
    public static Qualifier d() { return Qualifiers.QUALIFIER_D; }
    public static Qualifier e() { return Qualifiers.QUALIFIER_E; }
    public static Qualifier f() { return Qualifiers.QUALIFIER_F; }
    public static Qualifier g() { return Qualifiers.QUALIFIER_G; }
    public static Qualifier h() { return Qualifiers.QUALIFIER_H; }
    public static Qualifier i() { return Qualifiers.QUALIFIER_I; }
    public static Qualifier j() { return Qualifiers.QUALIFIER_J; }
    public static Qualifier k() { return Qualifiers.QUALIFIER_K; }
    public static Qualifier l() { return Qualifiers.QUALIFIER_L; }
    public static Qualifier m() { return Qualifiers.QUALIFIER_M; }
    public static Qualifier n() { return Qualifiers.QUALIFIER_N; }
    public static Qualifier o() { return Qualifiers.QUALIFIER_O; }
    public static Qualifier p() { return Qualifiers.QUALIFIER_P; }
    public static Qualifier q() { return Qualifiers.QUALIFIER_Q; }

    private b_2() {
    }
}
