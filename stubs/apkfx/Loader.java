// Stand-in for a packer's runtime (apkfx): the packer registered native method bodies here; the
// app's methods are plain code in this build, so this does nothing.
package apkfx;

public final class Loader {
    private Loader() {
    }

    public static void registerNativesForClass(int classIndex, Class<?> cls) {
    }
}
