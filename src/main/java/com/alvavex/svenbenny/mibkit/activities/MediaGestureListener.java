package com.alvavex.svenbenny.mibkit.activities;

import android.view.GestureDetector;
import android.view.MotionEvent;

/** Reports a single tap, so that MediaActivity closes on a tap outside the video. */
class MediaGestureListener extends GestureDetector.SimpleOnGestureListener {

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        return true;
    }
}
