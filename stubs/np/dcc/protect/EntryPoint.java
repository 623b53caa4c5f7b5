// Stand-in for a packer's runtime (np.dcc.protect): the packer registered native method bodies
// here; the app's methods are plain code in this build, so this does nothing.
package np.dcc.protect;

public final class EntryPoint {
    private EntryPoint() {
    }

    public static void stub(int classIndex) {
    }
}
