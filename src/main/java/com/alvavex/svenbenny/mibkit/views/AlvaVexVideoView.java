package com.alvavex.svenbenny.mibkit.views;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.VideoView;

/** A VideoView that plays a source and loops it when asked. */
public class AlvaVexVideoView extends VideoView {

    private boolean looping;

    public AlvaVexVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The MediaPlayer exists only once prepared, so looping is applied then.
        setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                mediaPlayer.setLooping(looping);
            }
        });
    }

    public void setSource(Uri uri) {
        setVideoURI(uri);
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public interface OnCompletionListener extends MediaPlayer.OnCompletionListener {
    }
}
