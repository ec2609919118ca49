package com.alvavex.svenbenny.mibkit.events;

import com.alvavex.svenbenny.mibkit.services.download.DownloadListener;

/** Asks for a vertical's download at a priority, told to a listener if one is given. */
public class DownloadVerticalEvent {

    public final String mIssueUrl;
    public final String mUserAgent;
    public final String mIssuePath;
    public final String mVerticalLink;
    public final DownloadListener mListener;
    public final int mPriority;

    public DownloadVerticalEvent(String issueUrl, String userAgent, String issuePath, String verticalLink, DownloadListener listener, int priority) {
        mIssueUrl = issueUrl;
        mUserAgent = userAgent;
        mIssuePath = issuePath;
        mVerticalLink = verticalLink;
        mListener = listener;
        mPriority = priority;
    }
}
