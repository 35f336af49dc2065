/*
 * Plays the address passed as videoUrl in a VideoView with playback controls, and hides the
 * progress bar through onPlayerPrepared.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.VideoView;

/**
 * Plays a video post (extra videoUrl); the loader shows until the player is prepared.
 */
public class PostVideoActivity extends BaseActivity {
    VideoView videoView;
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_video);
        videoView = (VideoView) findViewById(R.id.video_view);
        progressBar = (ProgressBar) findViewById(R.id.video_progress);
        // MediaController adds play, pause and seek controls over the video.
        videoView.setMediaController(new MediaController(this));
        // The prepared listener is set before the URI, so the preparation that setVideoURI starts
        // cannot finish unobserved.
        videoView.setOnPreparedListener(new VideoPreparedListener(this));
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("videoUrl")));
    }

    public void onPlayerPrepared() {
        progressBar.setVisibility(View.GONE);
    }
}
