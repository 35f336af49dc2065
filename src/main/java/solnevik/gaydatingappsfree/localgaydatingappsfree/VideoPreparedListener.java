/*
 * When the media player is ready, this calls PostVideoActivity.onPlayerPrepared and only then
 * starts videoView, so that setup runs before playback.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.media.MediaPlayer;

class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    final PostVideoActivity activity;

    VideoPreparedListener(PostVideoActivity postVideoActivity) {
        this.activity = postVideoActivity;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        this.activity.onPlayerPrepared();
        this.activity.videoView.start();
    }
}
