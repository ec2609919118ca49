/*
 * Drives two screens under Robolectric and prints what they show. First it packs a popup
 * MediaBlock into MediaActivity's extras and reads back the video view's recorded source, layout
 * size and play state. Then it attaches VerticalLoadingFragment to a bare FragmentActivity and
 * walks its view tree for text. The two parts share no state, and each builds its own activity.
 */
package com.alvavex.svenbenny.mibkit;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvavex.svenbenny.mibkit.activities.MediaActivity;
import com.alvavex.svenbenny.mibkit.model.MediaBlock;
import com.alvavex.svenbenny.mibkit.vertical.VerticalLoadingFragment;
import com.alvavex.svenbenny.mibkit.views.AlvaVexVideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part, run under Robolectric: starts MediaActivity for -Dvideo=URI and shows the
 * loading screen for -Dvertical=NAME, printing what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() {
        MediaBlock block = new MediaBlock();
        block.url = System.getProperty("video", "file:///sdcard/example.mp4");
        block.width = 300;
        block.height = 200;
        // Type 1 is the popup mode, so the activity keeps the block's 300x200 size instead of
        // matching the layout, as MediaActivityTest checks for type 1.
        block.mediaType = 1;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MediaActivity.class)
                .putExtras(MediaActivity.buildArguments(block));
        // setup() carries the activity through create, start and resume, so the video has already
        // been started when isPlaying is read.
        MediaActivity media = Robolectric.buildActivity(MediaActivity.class, intent).setup().get();
        AlvaVexVideoView video = media.findViewById(R.id.mediaVideoView);
        // shadowOf gives the URI string the shadow recorded from setVideoURI, not a source the
        // platform opened.
        System.out.println("MediaActivity: " + shadowOf(video).getVideoURIString() + ", "
                + video.getLayoutParams().width + "x" + video.getLayoutParams().height + ", "
                + (video.isPlaying() ? "playing" : "stopped"));

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Here false picks the full layout and 0 is this vertical's position, the value the
        // fragment reports when its download completes.
        VerticalLoadingFragment fragment = VerticalLoadingFragment.newInstance(System.getProperty("vertical", "News"),
                "verticals/example", false, 0, "issues/example", "http://localhost/issue", "example", 1, 10);
        // commitNow attaches the fragment synchronously, so getView() is non-null on the next
        // lines.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        System.out.println("VerticalLoadingFragment shows:");
        printTexts(fragment.getView());
    }

    /**
     * Walks depth-first in child order. isShown also checks every ancestor, so text inside a
     * hidden frame such as the error frame is skipped. Buttons are TextViews and print too.
     */
    private static void printTexts(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int index = 0; index < ((ViewGroup) view).getChildCount(); index++) {
                printTexts(((ViewGroup) view).getChildAt(index));
            }
        }
    }
}
