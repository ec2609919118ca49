package com.alvavex.svenbenny.mibkit.events;

import com.alvavex.svenbenny.mibkit.services.download.DownloadListener;

/** A change to a vertical download's listener; type 1 is sent when the listener goes away. */
public class VerticalDownloadListenerEvent {

    public final int mType;
    public final DownloadListener mListener;
    public final String mIssueUrl;
    public final String mVerticalLink;

    public VerticalDownloadListenerEvent(int type, DownloadListener listener, String issueUrl, String verticalLink) {
        mType = type;
        mListener = listener;
        mIssueUrl = issueUrl;
        mVerticalLink = verticalLink;
    }
}
