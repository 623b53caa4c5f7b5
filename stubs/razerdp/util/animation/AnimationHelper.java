// Stand-in for BasePopup's (razerdp.util.animation) AnimationHelper: builds the show/dismiss
// Animation of a popup from the configs given.
package razerdp.util.animation;

import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds popup animations from slide configs only, over a fixed 300 ms with deceleration; the
 * library's builder also takes alpha and scale configs.
 */
public final class AnimationHelper {

    private static final long DURATION = 300;

    private AnimationHelper() {
    }

    public static AnimationBuilder asAnimation() {
        return new AnimationBuilder();
    }

    public static final class AnimationBuilder {

        private final List<TranslationConfig> translations = new ArrayList<>();

        AnimationBuilder() {
        }

        public AnimationBuilder withTranslation(TranslationConfig config) {
            translations.add(config);
            return this;
        }

        public Animation toShow() {
            return build();
        }

        public Animation toDismiss() {
            Animation animation = build();
            animation.setFillAfter(true);
            return animation;
        }

        private Animation build() {
            AnimationSet set = new AnimationSet(true);
            set.setInterpolator(new DecelerateInterpolator());
            for (TranslationConfig c : translations) {
                set.addAnimation(new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, c.fromX, Animation.RELATIVE_TO_SELF, c.toX,
                        Animation.RELATIVE_TO_SELF, c.fromY, Animation.RELATIVE_TO_SELF, c.toY));
            }
            set.setDuration(DURATION);
            return set;
        }
    }
}
