// Stand-in for BasePopup's (razerdp.util.animation) TranslationConfig: a slide, in fractions of the
// view's own size, from where it starts to where it ends.
package razerdp.util.animation;

public final class TranslationConfig {

    /** slides in from above its place */
    public static final TranslationConfig FROM_TOP = new TranslationConfig(0f, -1f, 0f, 0f);
    /** slides out upwards */
    public static final TranslationConfig TO_TOP = new TranslationConfig(0f, 0f, 0f, -1f);

    final float fromX;
    final float fromY;
    final float toX;
    final float toY;

    private TranslationConfig(float fromX, float fromY, float toX, float toY) {
        this.fromX = fromX;
        this.fromY = fromY;
        this.toX = toX;
        this.toY = toY;
    }
}
