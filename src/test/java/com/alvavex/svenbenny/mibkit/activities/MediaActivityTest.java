/*
 * Checks MediaActivity through Robolectric activity controllers. Each test builds a MediaBlock
 * into intent extras with buildArguments, drives the lifecycle, and inspects the AlvaVexVideoView
 * through its shadow. The shadow only records calls and listeners, so tests fire the completion
 * and prepared listeners by hand and read position and play state from it. The tests cover popup
 * versus full-screen sizing, closing on an outside tap, closing at the end, looping, and state
 * kept across recreate, pause and resume.
 */
package com.alvavex.svenbenny.mibkit.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.alvavex.svenbenny.mibkit.R;
import com.alvavex.svenbenny.mibkit.model.MediaBlock;
import com.alvavex.svenbenny.mibkit.views.AlvaVexVideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class MediaActivityTest {

    private static final String URL = "file:///sdcard/clip.mp4";

    /**
     * Builds a 100x80 block with the given display mode and end flags; the size only shows in the
     * popup mode, type 1.
     */
    private static Intent intent(int mediaType, boolean hideAtEnd, boolean repeat) {
        MediaBlock block = new MediaBlock();
        block.url = URL;
        block.width = 100;
        block.height = 80;
        block.mediaType = mediaType;
        block.hideMediaAtEnd = hideAtEnd;
        block.repeatMediaAtEnd = repeat;
        return new Intent(RuntimeEnvironment.getApplication(), MediaActivity.class)
                .putExtras(MediaActivity.buildArguments(block));
    }

    /**
     * setup() runs the lifecycle up to resumed, the state the play assertions rely on.
     */
    private static ActivityController<MediaActivity> start(int mediaType, boolean hideAtEnd, boolean repeat) {
        return Robolectric.buildActivity(MediaActivity.class, intent(mediaType, hideAtEnd, repeat)).setup();
    }

    private static AlvaVexVideoView video(ActivityController<MediaActivity> controller) {
        return controller.get().findViewById(R.id.mediaVideoView);
    }

    /**
     * Sends a down at 0 ms and an up at 50 ms on the same point, well under the long-press
     * timeout, so the gesture detector reads it as a single tap. Dispatching to the layout lets
     * the activity judge where the touch landed.
     */
    private static void tap(ViewGroup layout, float x, float y) {
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void popupTakesTheBlocksSizeAndSourceAndStarts() {
        AlvaVexVideoView video = video(start(1, false, false));

        assertEquals(100, video.getLayoutParams().width);
        assertEquals(80, video.getLayoutParams().height);
        assertEquals(URL, shadowOf(video).getVideoURIString());
        assertTrue(video.isPlaying());
    }

    @Test
    public void popupClosesOnATapOutsideTheVideoOnly() {
        ActivityController<MediaActivity> controller = start(1, false, false);
        // Drains the main looper so that work queued during setup has run before the taps, which
        // aim at the video's current position in the layout.
        shadowOf(Looper.getMainLooper()).idle();
        AlvaVexVideoView video = video(controller);
        ViewGroup layout = (ViewGroup) video.getParent();

        // Ten pixels inside the video's corner: a tap here must not finish the activity.
        tap(layout, video.getLeft() + 10, video.getTop() + 10);
        assertFalse(controller.get().isFinishing());

        // The test takes (2,2) to lie outside the video, so this tap must close the popup.
        tap(layout, 2, 2);
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void fullScreenPaintsBlackAndKeepsTheLayoutsSize() {
        ActivityController<MediaActivity> controller = start(2, false, false);
        AlvaVexVideoView video = video(controller);
        ViewGroup layout = (ViewGroup) video.getParent();

        // Type 2 paints the layout with a black ColorDrawable; the cast fails if the background is
        // any other kind of drawable.
        assertEquals(Color.BLACK, ((ColorDrawable) layout.getBackground()).getColor());
        // MATCH_PARENT on both sides means the block's 100x80 is ignored in full screen.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, video.getLayoutParams().width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, video.getLayoutParams().height);
        // A popup layout has no background at all, the contrast to the black one.
        assertNull(((ViewGroup) video(start(1, false, false)).getParent()).getBackground());
    }

    @Test
    public void completionClosesOnlyWhenHidingAtEnd() {
        ActivityController<MediaActivity> hiding = start(1, true, false);
        // The shadow only stores the listener, so the test invokes it. Passing null works only
        // while the listener ignores its player argument.
        shadowOf(video(hiding)).getOnCompletionListener().onCompletion(null);
        assertTrue(hiding.get().isFinishing());

        ActivityController<MediaActivity> staying = start(1, false, false);
        shadowOf(video(staying)).getOnCompletionListener().onCompletion(null);
        assertFalse(staying.get().isFinishing());
    }

    @Test
    public void repeatLoopsOncePrepared() {
        // One shadowed MediaPlayer serves both halves, because the second onPrepared call
        // overwrites the looping flag the first one set.
        MediaPlayer player = new MediaPlayer();
        shadowOf(video(start(1, false, true))).getOnPreparedListener().onPrepared(player);
        assertTrue(player.isLooping());

        shadowOf(video(start(1, false, false))).getOnPreparedListener().onPrepared(player);
        assertFalse(player.isLooping());
    }

    @Test
    public void recreateKeepsPositionAndPlaying() {
        ActivityController<MediaActivity> controller = start(1, false, false);
        // The shadow keeps the seek position, so 1500 survives only if the activity saves it in
        // its instance state and restores it when recreated.
        video(controller).seekTo(1500);

        // recreate saves state, destroys the activity and creates a new one with that bundle. The
        // new activity has a new view, so video() looks it up again.
        controller.recreate();

        assertEquals(1500, video(controller).getCurrentPosition());
        assertTrue(video(controller).isPlaying());
    }

    @Test
    public void videoSavedAsStoppedStaysStopped() {
        ActivityController<MediaActivity> controller = start(1, false, false);
        video(controller).pause();

        controller.recreate();

        assertFalse(video(controller).isPlaying());
    }

    @Test
    public void playingVideoSavedAtZeroStartsFromOne() {
        // The bundle is built by hand with the keys the test expects MediaActivity to read,
        // currentPosition and isPlaying.
        Bundle state = new Bundle();
        state.putInt("currentPosition", 0);
        state.putBoolean("isPlaying", true);

        // create(state) runs only onCreate, so the restore must take effect there, before any
        // start or resume.
        ActivityController<MediaActivity> controller =
                Robolectric.buildActivity(MediaActivity.class, intent(1, false, false)).create(state);

        // A saved 0 comes back as 1. The shadow state START shows that start() was called during
        // create.
        assertEquals(1, video(controller).getCurrentPosition());
        assertEquals(ShadowVideoView.START, shadowOf(video(controller)).getCurrentVideoState());
    }

    @Test
    public void pauseStopsAndResumeRestarts() {
        ActivityController<MediaActivity> controller = start(1, false, false);

        // Pausing the activity must pause the video, and resuming it must start the video again.
        controller.pause();
        assertFalse(video(controller).isPlaying());

        controller.resume();
        assertTrue(video(controller).isPlaying());
    }
}
