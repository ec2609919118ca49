/*
 * Shows the name, download progress and error state for one vertical, and requests its download
 * with a priority based on which vertical is selected. newInstance packs every input into the
 * argument bundle. onCreate copies them into fields and registers the fragment on the default
 * EventBus, and onCreateView wires the views that the callbacks later change. A
 * VerticalSelectedEvent makes onEvent post a DownloadVerticalEvent that names this fragment as
 * DownloadListener; the download callbacks then switch to the UI thread to update the progress bar
 * or show an error. Taps and long presses are forwarded to the bus, and onDestroy unregisters and
 * posts a VerticalDownloadListenerEvent for this fragment.
 */
package com.alvavex.svenbenny.mibkit.vertical;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.alvavex.svenbenny.mibkit.services.download.DownloadListener;

/**
 * Fragment to show loading progress for downloading a vertical.
 *
 */
public class VerticalLoadingFragment extends Fragment implements DownloadListener {

    private String verticalName;

    /**
     * Priority from the arguments. onEvent resets priority to it before each computation, so a
     * priority raised by an earlier selection does not carry over.
     */
    private int basePriority;
    private int priority;
    /**
     * Index compared with the selected position in onEvent and passed on in
     * VerticalDownloadedEvent.
     */
    private int verticalPosition;

    private TextView errorReason;

    /**
     * When true, onCreateView skips the landscape padding.
     */
    private boolean compact;

    /*
     * Used to retry download on manually triggered download
     */

    String verticalLink;
    String issueUrl;
    int highestPriority;
    String issuePath;
    String userAgent;

    /*
     * Views to be modified by DownloadListener callbacks
     */

    View downloadFrame;
    /**
     * Both stay null until onCreateView runs, and showError returns early while they are unset.
     */
    View errorFrame;

    /**
     * Creates new Fragment for loading progress.
     *
     * @param verticalName Name of the vertical to display
     * @param compact determines if fragment should be shown in compact mode
     * @return new instance of VerticalLoadingFragment
     */
    public static VerticalLoadingFragment newInstance(String verticalName, String verticalLink, boolean compact, int verticalPosition, String issuePath, String issueUrl, String userAgent, int priority, int highestPriority) {

        VerticalLoadingFragment fragment = new VerticalLoadingFragment();

        // These keys must match the ones read back in onCreate(Bundle).
        Bundle arguments = new Bundle();

        arguments.putString("vertical_name", verticalName);
        arguments.putString("vertical_link", verticalLink);
        arguments.putBoolean("is_compact", compact);
        arguments.putString("issue_path", issuePath);
        arguments.putInt("vertical_position", verticalPosition);
        arguments.putString("issue_url", issueUrl);
        arguments.putString("user_agent", userAgent);
        arguments.putInt("priority", priority);
        arguments.putInt("highest_priority", highestPriority);

        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();

        // The fragment must be built through newInstance or given an equivalent bundle; a bare
        // constructor call fails here.
        if (arguments == null) {
            throw new IllegalArgumentException("Arguments cannot be null");
        }

        this.compact = arguments.getBoolean("is_compact", false);
        this.verticalName = arguments.getString("vertical_name");
        this.issuePath = arguments.getString("issue_path");
        this.verticalPosition = arguments.getInt("vertical_position");
        this.verticalLink = arguments.getString("vertical_link");
        this.issueUrl = arguments.getString("issue_url");
        this.userAgent = arguments.getString("user_agent");
        this.priority = arguments.getInt("priority");
        this.highestPriority = arguments.getInt("highest_priority");

        this.basePriority = this.priority;

        // Registration lets onEvent(VerticalSelectedEvent) receive bus posts; it is undone at the
        // start of onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.vertical_loading, container, false);

        final View loadingFrame = view.findViewById(R.id.vertical_loading_frame);

        // Taps and long presses are not handled here but posted as SingleTapEvent and
        // LongPressEvent for other bus subscribers.
        loadingFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SingleTapEvent event = new SingleTapEvent();
                EventBus.getDefault().post(event);
            }
        });

        loadingFrame.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                LongPressEvent event = new LongPressEvent();
                EventBus.getDefault().post(event);
                // Returning true consumes the long press, so no click follows it.
                return true;
            }
        });

        if (!this.compact) {

            int width = getResources().getDisplayMetrics().widthPixels;
            int height = getResources().getDisplayMetrics().heightPixels;

            boolean isLandscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;

            if (isLandscape) {

                // Padding grows by half the height–width difference on each side, e.g. 1920x1080
                // landscape adds 420 px to left and right.
                int halfDelta = Math.abs(height - width) / 2;

                loadingFrame.setPadding(loadingFrame.getPaddingLeft() + halfDelta,
                        loadingFrame.getPaddingTop(),
                        loadingFrame.getPaddingRight() + halfDelta,
                        loadingFrame.getPaddingBottom());
            }
        }

        TextView verticalNameTextView = view.findViewById(R.id.vertical_name);
        verticalNameTextView.setText(this.verticalName);

        ProgressBar progressBar = view.findViewById(R.id.progress_bar);
        // The bar stays indeterminate until onDownloadProgress receives a known total.
        progressBar.setIndeterminate(true);

        // Find views to update from download progress
        downloadFrame = view.findViewById(R.id.download_frame);
        errorFrame = view.findViewById(R.id.error_frame);
        errorReason = errorFrame.findViewById(R.id.error_reason);

        Button retryButton = view.findViewById(R.id.retry_button);

        // The retry button may be absent from the layout, hence the null check.
        if (retryButton != null) {

            retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the fields at click time. It passes null where onEvent passes this
                    // fragment as listener, and uses highestPriority instead of a position-based
                    // priority.
                    DownloadVerticalEvent event = new DownloadVerticalEvent(issueUrl, userAgent, issuePath, verticalLink, null, highestPriority);
                    EventBus.getDefault().post(event);
                }
            });
        }

        // Without a connection, the error frame with reason 1 is shown at once, before any
        // selection event arrives.
        if (!isNetworkAvailable()) {
            showError(1);
        }

        return view;
    }

    /**
     * Changes UI if an error happens and puts the error reason into UI
     * @param errorCode Integer to identify an error (1 no connection, 2 download failed, else loading failed)
     */
    final void showError(int errorCode) {

        // These views are set only in onCreateView, so calls before it return without changing
        // anything.
        if (errorReason == null || downloadFrame == null || errorFrame == null) {
            // Fragment already out of scope
            return;
        }

        downloadFrame.setVisibility(View.GONE);
        errorFrame.setVisibility(View.VISIBLE);

        switch (errorCode) {
            case 1 :
                errorReason.setText(R.string.vertical_download_no_connection);
                break;
            case 2 :
                errorReason.setText(R.string.vertical_download_failed);
                break;
            case 3 :
                errorReason.setText(R.string.vertical_loading_failed);
                break;
            default :
                errorReason.setText(R.string.vertical_loading_failed);
                break;
        }
    }

    @Override
    public final void onDestroy() {

        // Unregistering first stops further VerticalSelectedEvent deliveries before the fragment
        // is torn down.
        EventBus.getDefault().unregister(this);

        // Sent before super.onDestroy() while issueUrl and verticalLink are still set on this fragment.
        VerticalDownloadListenerEvent event = new VerticalDownloadListenerEvent(1, this, issueUrl, verticalLink);
        EventBus.getDefault().post(event);

        super.onDestroy();
    }

    /*
     * DownloadListener implementation
     */

    @Override
    public final void onDownloadComplete() {
        // Unlike the other callbacks, this one touches no views, so it posts straight from the
        // calling thread.
        VerticalDownloadedEvent event = new VerticalDownloadedEvent(issueUrl, verticalLink, verticalPosition);
        EventBus.getDefault().post(event);
    }

    @Override
    public final void onDownloadFailed(int failureCode) {

        Activity activity = getActivity();
        // Callbacks can arrive after the fragment has left its activity, and these checks drop
        // them then. Otherwise the view work runs through runOnUiThread, since views may only be
        // changed on the UI thread.
        if (!isDetached() && !isRemoving() && activity != null) {

            activity.runOnUiThread(new Runnable() {
                public void run() {
                    // A download frame that is already hidden means an error is showing, so a
                    // second failure does not rewrite the reason.
                    if (downloadFrame.getVisibility() != View.GONE) {
                        showError(2);
                    }
                }
            });
        }
    }

    @Override
    public final void onDownloadProgress(final long progress, final long total) {

        Activity activity = getActivity();
        if (!isDetached() && !isRemoving() && activity != null) {

            activity.runOnUiThread(new Runnable() {

                @Override
                public void run() {

                    final View fragmentView = getView();

                    if (fragmentView == null) {
                        // Fragment out of scope
                        return;
                    }

                    // A progress report that arrives after an error switches the display back from
                    // the error frame to the download frame.
                    if (downloadFrame.getVisibility() != View.VISIBLE) {
                        downloadFrame.setVisibility(View.VISIBLE);
                        errorFrame.setVisibility(View.GONE);
                    }

                    ProgressBar progressBar = fragmentView.findViewById(R.id.progress_bar);

                    // total could be -1, we have to check
                    if (total == -1) {

                        progressBar.setIndeterminate(true);

                    } else {

                        progressBar.setIndeterminate(false);
                        progressBar.setMax((int) total);
                        progressBar.setProgress((int) progress);

                        TextView progressText = fragmentView.findViewById(R.id.progress_text);
                        // Gives a percentage with two decimals. For example, progress 512 of total
                        // 2048 gives 512 / 2048 * 100 = 25, shown as "25.00%".
                        String progressString = String.format("%.2f%%", progress / (float)total * 100.0f);
                        progressText.setText(progressString);
                    }
                }
            });
        }
    }

    /**
     * Checks if connection is available
     *
     * @return true if connected or connecting
     */
    final boolean isNetworkAvailable() {

        Activity activity = getActivity();
        // With no attached activity, the method reports no connection.
        if (activity != null) {

            ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);

            if (connectivityManager != null) {

                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

                // A network that is still connecting counts as available.
                if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Event bus callback: requests the download of this vertical with a priority
     * depending on the selected position
     *
     * @param event selection event
     */
    public void onEvent(VerticalSelectedEvent event) {

        // check for connection
        if (!isNetworkAvailable()) {

            Activity activity = getActivity();
            if (activity != null) {

                // The connection check ran on the posting thread; only the error view change moves
                // to the UI thread.
                activity.runOnUiThread(new Runnable() {

                    public void run() {

                        showError(1);

                    }
                });
            }
        } else {

            // Every selection starts from basePriority. With highestPriority 10, basePriority 3
            // and verticalPosition 5: selecting 5 gives 10; selecting 4 or 6 passes the window
            // test below and gives 10 - 1 = 9; selecting 3 or 7 keeps 3.
            priority = basePriority;

            if (event.mPosition == verticalPosition) {

                // download the selected vertical at highest priority

                priority = highestPriority;

            } else if (event.mPosition - 2 < verticalPosition && event.mPosition + 2 > verticalPosition) {

                // download adjacent verticals at second order priority

                int diff = Math.abs(event.mPosition - verticalPosition);

                // diff can only be 1 here, because the window admits positions strictly within 2
                // of verticalPosition and the equal position is handled above.
                priority = highestPriority - diff;

            }

            // Names this fragment as the DownloadListener in the event, with the priority computed
            // above.
            DownloadVerticalEvent downloadVerticalEvent = new DownloadVerticalEvent(issueUrl, userAgent, issuePath, verticalLink, this, priority);
            EventBus.getDefault().post(downloadVerticalEvent);
        }
    }
}
