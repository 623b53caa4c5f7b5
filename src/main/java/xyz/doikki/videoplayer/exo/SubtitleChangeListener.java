/*
 * Callback that receives the current list of media3 subtitle cues whenever they change.
 */
package xyz.doikki.videoplayer.exo;

import androidx.media3.common.text.Cue;

import java.util.List;

public interface SubtitleChangeListener {
    void onSubtitlesChanged(List<Cue> cues);
}
