/*
 * Tests VerticalLoadingFragment by attaching it to a resumed FragmentActivity and listening on the
 * default EventBus. The test object registers itself, keeps every posted event in order, and
 * filters them by class. The fragment is driven from both sides: by VerticalSelectedEvent posts on
 * the bus, and by direct calls to its DownloadListener methods. The screen is then read through
 * view ids. Going offline works through the ConnectivityManager shadow, and each test gets a fresh
 * activity and bus registration, torn down after it.
 */
package com.alvavex.svenbenny.mibkit.vertical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import de.greenrobot.event.EventBus;

import com.alvavex.svenbenny.mibkit.R;
import com.alvavex.svenbenny.mibkit.events.DownloadVerticalEvent;
import com.alvavex.svenbenny.mibkit.events.LongPressEvent;
import com.alvavex.svenbenny.mibkit.events.SingleTapEvent;
import com.alvavex.svenbenny.mibkit.events.VerticalDownloadListenerEvent;
import com.alvavex.svenbenny.mibkit.events.VerticalDownloadedEvent;
import com.alvavex.svenbenny.mibkit.events.VerticalSelectedEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VerticalLoadingFragmentTest {

    /**
     * Plain onEvent methods are delivered in the posting thread under greenrobot EventBus 2, so an
     * event is in this list as soon as post or the triggering call returns.
     */
    private final List<Object> posted = new ArrayList<>();

    private ActivityController<FragmentActivity> controller;

    /** Receives everything posted on the bus. */
    public void onEvent(Object event) {
        // The Object parameter matches every event class, because EventBus also dispatches to
        // handlers for an event's supertypes.
        posted.add(event);
    }

    @Before
    public void listen() {
        // The test registers before the activity exists, so nothing posted while the fragment
        // attaches is missed. Registering twice would throw, hence the unregister in cleanBus.
        EventBus.getDefault().register(this);
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
    }

    @After
    public void cleanBus() {
        // The default bus is shared by all tests. Destroying the activity detaches any fragment
        // still attached, which lets it leave the bus before the next test.
        controller.pause().stop().destroy();
        EventBus.getDefault().unregister(this);
    }

    private VerticalLoadingFragment add(boolean compact) {
        // compact picks the layout. Position 3 is what completion reports and what the distance
        // test measures selections from.
        VerticalLoadingFragment fragment = VerticalLoadingFragment.newInstance("Sports", "verticals/sports", compact, 3,
                "issues/7", "http://issue/7", "agent", 5, 10);
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private void goOffline() {
        // A null active network is what the fragment treats as offline, and it only affects checks
        // made after this call.
        shadowOf((ConnectivityManager) controller.get().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /**
     * Keeps the events in posting order, which the priority assertions index into.
     */
    private <T> List<T> posted(Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Object event : posted) {
            if (type.isInstance(event)) {
                found.add(type.cast(event));
            }
        }
        return found;
    }

    private static String text(VerticalLoadingFragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    private static boolean shows(VerticalLoadingFragment fragment, int id) {
        return fragment.getView().findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void showsTheNameAndAnIndeterminateBar() {
        VerticalLoadingFragment fragment = add(false);

        assertEquals("Sports", text(fragment, R.id.vertical_name));
        // Until the first progress report the bar has no size to show, so it stays indeterminate.
        assertTrue(((ProgressBar) fragment.getView().findViewById(R.id.progress_bar)).isIndeterminate());
        assertTrue(shows(fragment, R.id.download_frame));
        assertFalse(shows(fragment, R.id.error_frame));
    }

    @Test
    public void onlyTheFullLayoutGetsSidePaddingInLandscape() {
        assertEquals(0, add(false).getView().getPaddingLeft());

        // +land holds for the rest of this test, so the first fragment was inflated in portrait
        // and the later ones in landscape.
        RuntimeEnvironment.setQualifiers("+land");
        DisplayMetrics metrics = controller.get().getResources().getDisplayMetrics();
        // Padding of half the gap on each side leaves a content width equal to the display height.
        // For example, 800 by 480 gives |480-800|/2 = 160 px on each side.
        int halfDelta = Math.abs(metrics.heightPixels - metrics.widthPixels) / 2;

        assertEquals(halfDelta, add(false).getView().getPaddingLeft());
        assertEquals(halfDelta, add(false).getView().getPaddingRight());
        assertEquals(0, add(true).getView().getPaddingLeft());
    }

    @Test
    public void offlineShowsNoConnectionAtOnce() {
        // Going offline before the add makes the error frame appear as soon as the fragment is
        // created.
        goOffline();
        VerticalLoadingFragment fragment = add(false);

        assertTrue(shows(fragment, R.id.error_frame));
        assertFalse(shows(fragment, R.id.download_frame));
        assertEquals(controller.get().getString(R.string.vertical_download_no_connection), text(fragment, R.id.error_reason));
    }

    @Test
    public void selectionAsksForTheDownloadByDistance() {
        VerticalLoadingFragment fragment = add(false);
        int[] positions = {3, 4, 2, 5};
        // From position 3, a distance of 0 gives 10, a distance of 1 (positions 4 and 2) gives 9,
        // and a distance of 2 (position 5) gives 5.
        int[] priorities = {10, 9, 9, 5};

        for (int position : positions) {
            EventBus.getDefault().post(new VerticalSelectedEvent(position));
        }

        List<DownloadVerticalEvent> asked = posted(DownloadVerticalEvent.class);
        assertEquals(positions.length, asked.size());
        for (int index = 0; index < positions.length; index++) {
            assertEquals("selected " + positions[index], priorities[index], asked.get(index).mPriority);
            // The fragment passes itself as the listener on every selection request.
            assertSame(fragment, asked.get(index).mListener);
        }
        assertEquals("http://issue/7", asked.get(0).mIssueUrl);
        assertEquals("agent", asked.get(0).mUserAgent);
        assertEquals("issues/7", asked.get(0).mIssuePath);
        assertEquals("verticals/sports", asked.get(0).mVerticalLink);
    }

    @Test
    public void offlineSelectionShowsNoConnectionInstead() {
        VerticalLoadingFragment fragment = add(false);
        // Offline after the add, so the first check passes and only the selection sees the missing
        // network.
        goOffline();

        EventBus.getDefault().post(new VerticalSelectedEvent(3));

        assertTrue(posted(DownloadVerticalEvent.class).isEmpty());
        assertEquals(controller.get().getString(R.string.vertical_download_no_connection), text(fragment, R.id.error_reason));
    }

    @Test
    public void progressShowsOnTheBarAndAsText() {
        VerticalLoadingFragment fragment = add(false);
        ProgressBar bar = fragment.getView().findViewById(R.id.progress_bar);

        // 512 of 2048 is 512*100/2048 = 25 percent, shown with two decimals as 25.00%.
        fragment.onDownloadProgress(512, 2048);

        assertFalse(bar.isIndeterminate());
        assertEquals(2048, bar.getMax());
        assertEquals(512, bar.getProgress());
        assertEquals("25.00%", text(fragment, R.id.progress_text));

        // A total of -1 means the size is unknown, which turns the bar back to indeterminate.
        fragment.onDownloadProgress(600, -1);
        assertTrue(bar.isIndeterminate());
    }

    @Test
    public void failureShowsDownloadFailedAndProgressBringsTheDownloadBack() {
        VerticalLoadingFragment fragment = add(false);

        fragment.onDownloadFailed(0);
        assertTrue(shows(fragment, R.id.error_frame));
        assertEquals(controller.get().getString(R.string.vertical_download_failed), text(fragment, R.id.error_reason));

        // Any progress after a failure swaps the frames back, hiding the error.
        fragment.onDownloadProgress(1, 2);
        assertTrue(shows(fragment, R.id.download_frame));
        assertFalse(shows(fragment, R.id.error_frame));
    }

    @Test
    public void completionPostsVerticalDownloaded() {
        add(false).onDownloadComplete();

        VerticalDownloadedEvent downloaded = posted(VerticalDownloadedEvent.class).get(0);
        assertEquals("http://issue/7", downloaded.mIssueUrl);
        assertEquals("verticals/sports", downloaded.mVerticalLink);
        assertEquals(3, downloaded.mPosition);
    }

    @Test
    public void retryAsksAtHighestPriorityWithNoListener() {
        // Retry asks at priority 10 with no listener, unlike a selection, which passes the
        // fragment.
        add(false).getView().findViewById(R.id.retry_button).performClick();

        DownloadVerticalEvent asked = posted(DownloadVerticalEvent.class).get(0);
        assertEquals(10, asked.mPriority);
        assertNull(asked.mListener);
        assertEquals("verticals/sports", asked.mVerticalLink);
    }

    @Test
    public void tapAndLongPressPostTheirEvents() {
        View loadingFrame = add(false).getView();

        loadingFrame.performClick();
        assertEquals(1, posted(SingleTapEvent.class).size());

        // A long click posts only LongPressEvent, so the tap count stays at 1.
        loadingFrame.performLongClick();
        assertEquals(1, posted(LongPressEvent.class).size());
        assertEquals(1, posted(SingleTapEvent.class).size());
    }

    @Test
    public void removalLeavesTheBusAndPostsTheListenerEvent() {
        VerticalLoadingFragment fragment = add(false);

        // commitNow runs the fragment's teardown at once, which posts type 1 with the fragment as
        // listener.
        controller.get().getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();

        VerticalDownloadListenerEvent gone = posted(VerticalDownloadListenerEvent.class).get(0);
        assertEquals(1, gone.mType);
        assertSame(fragment, gone.mListener);
        assertEquals("http://issue/7", gone.mIssueUrl);
        assertEquals("verticals/sports", gone.mVerticalLink);

        // After removal no fragment answers a selection, which shows that it left the bus.
        EventBus.getDefault().post(new VerticalSelectedEvent(3));
        assertTrue(posted(DownloadVerticalEvent.class).isEmpty());
    }
}
