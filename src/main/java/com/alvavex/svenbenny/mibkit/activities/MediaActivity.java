/*
 * Plays one media item in a video view, configured from intent extras that buildArguments writes
 * from a MediaBlock. onCreate reads the extras and sets the source, controller, looping and
 * end-of-playback handler. For media type 1 it also sizes the view and lets touches outside it
 * close the activity. Playback state takes two paths: onPause and onResume carry the wasPlaying
 * field across ordinary backgrounding, while onSaveInstanceState stores a position and a playing
 * flag that onCreate and onRestoreInstanceState read after recreation.
 */
package com.alvavex.svenbenny.mibkit.activities;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;

import com.alvavex.svenbenny.mibkit.R;
import com.alvavex.svenbenny.mibkit.model.MediaBlock;
import com.alvavex.svenbenny.mibkit.utils.TouchUtils;
import com.alvavex.svenbenny.mibkit.views.AlvaVexVideoView;

public class MediaActivity extends FragmentActivity {

    /**
     * Set in onCreate; stays null if inflation returns null, which is why the lifecycle methods
     * check it.
     */
    private AlvaVexVideoView videoView;

    /**
     * Set in onPause only when the activity is neither finishing nor changing configuration;
     * cleared by onResume once playback restarts.
     */
    private boolean wasPlaying;

    GestureDetector gestureDetector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        ViewGroup mainLayout = (ViewGroup) getLayoutInflater().inflate(R.layout.media_activity_fragment, null);
        if (mainLayout != null) {
            setContentView(mainLayout);
        } else {
            return;
        }
        
        setFinishOnTouchOutside(true);

        Bundle extras = getIntent().getExtras();
        int mediaType = extras.getInt("mediatype");
        int height = extras.getInt("height");
        int width = extras.getInt("width");
        String uri = extras.getString("uri");
        final boolean hideAtMediaEnd = extras.getBoolean("hide-media-at-end");
        boolean repeat = extras.getBoolean("repeat-media-at-end");

        if (extras.getBoolean("fullscreen")) {
            mainLayout.setBackgroundColor(Color.BLACK);
        }

        videoView = mainLayout.findViewById(R.id.mediaVideoView);
        videoView.setSource(Uri.parse(uri));
        videoView.setMediaController(new MediaController(this));
        videoView.setLooping(repeat);
        // When playback completes, the activity closes only if hide-media-at-end was set;
        // otherwise completion changes nothing here.
        videoView.setOnCompletionListener(new AlvaVexVideoView.OnCompletionListener() {
            public void onCompletion(MediaPlayer mediaPlayer) {
                if (hideAtMediaEnd) {
                    MediaActivity.this.finish();
                }
            }
        });
        
        boolean startFresh = true;

        // Only type 1 gets the pixel size from the extras and the tap-outside-to-close handling;
        // other types keep the layout's own size.
        if (mediaType == 1) {
            ViewGroup.LayoutParams params = videoView.getLayoutParams();
            params.width = width;
            params.height = height;
            videoView.setLayoutParams(params);
            gestureDetector = new GestureDetector(this, new MediaGestureListener());
            mainLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // Touches over the video view return false, so the event goes on to the video
                    // and its controller. Any other touch is consumed and fed to the gesture
                    // detector, and the activity finishes when the detector returns true.
                    View touchedView = TouchUtils.findViewUnderTouch(mainLayout, motionEvent, AlvaVexVideoView.class);
                    if (touchedView == null && gestureDetector.onTouchEvent(motionEvent)) {
                        finish();
                    }
                    return touchedView == null;
                }
            });
        }

        if(savedInstanceState != null) {
            int position = savedInstanceState.getInt("currentPosition", 0);
            videoView.seekTo(position);
            // A restored video starts only if it was playing; with no saved state it always starts.
            startFresh = savedInstanceState.getBoolean("isPlaying", false);

            if (startFresh && position == 0) {
                videoView.seekTo(1);
            }
        }

        if (startFresh) {
            videoView.start();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (videoView != null) {
            outState.putInt("currentPosition", videoView.getCurrentPosition());
            // When onPause has paused the video for backgrounding, isPlaying() is false here, and
            // wasPlaying keeps the saved flag true.
            outState.putBoolean("isPlaying", videoView.isPlaying() || wasPlaying);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // The platform calls this after onStart with the same bundle onCreate received; it seeks
        // and starts only when the saved flag says the video was playing.
        super.onRestoreInstanceState(savedInstanceState);
        int position = savedInstanceState.getInt("currentPosition");
        boolean isPlaying = savedInstanceState.getBoolean("isPlaying");
        if (isPlaying && videoView != null) {
            videoView.seekTo(position);
            videoView.start();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes only a video that onPause paused; clearing the flag first means a later onResume
        // without a pause does not restart it.
        if (videoView !=null && wasPlaying) {
            wasPlaying = false;
            videoView.start();
        }
    }

    @Override
    protected void onPause() {
        // Skipped while finishing or during a configuration change, so wasPlaying keeps its
        // previous value then and rotation relies on the saved-state path.
        if(!this.isFinishing() && !this.isChangingConfigurations()) {
            if (videoView != null) {
                wasPlaying = videoView.isPlaying();
                if (wasPlaying) {
                    videoView.pause();
                }
            } else {
                wasPlaying = false;
            }
        }
        super.onPause();
    }

    /**
     * Keys and types must match the reads in onCreate. Fullscreen is derived rather than stored:
     * mediaType 2 gives true and so a black background, while type 1 gives false.
     */
    public static Bundle buildArguments(MediaBlock block) {
        Bundle arguments = new Bundle();
        arguments.putInt("height", block.height);
        arguments.putInt("width", block.width);
        arguments.putString("uri", block.getUri().toString());
        arguments.putInt("mediatype", block.mediaType);
        arguments.putBoolean("hide-media-at-end", block.hideMediaAtEnd);
        arguments.putBoolean("repeat-media-at-end", block.repeatMediaAtEnd);
        arguments.putBoolean("fullscreen", block.mediaType == 2);
        return arguments;
    }
}
