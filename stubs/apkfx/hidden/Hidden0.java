// Stand-in for a packer's runtime (apkfx): the packer ran hidden static initialisers here; the
// app's classes are plain code in this build, so these do nothing.
package apkfx.hidden;

public final class Hidden0 {
    private Hidden0() {
    }

    public static void special_clinit_31_30(Class<?> cls) {
    }

    public static void special_clinit_32_00(Class<?> cls) {
    }
}
