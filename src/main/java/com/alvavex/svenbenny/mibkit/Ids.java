package com.alvavex.svenbenny.mibkit;

/** The view ids that the code looks up, as aapt numbers them in R. */
public final class Ids {
    public static final int mediaVideoView = R.id.mediaVideoView;
    public static final int vertical_loading_frame = R.id.vertical_loading_frame;
    public static final int download_frame = R.id.download_frame;
    public static final int vertical_name = R.id.vertical_name;
    public static final int progress_bar = R.id.progress_bar;
    public static final int progress_text = R.id.progress_text;
    public static final int error_frame = R.id.error_frame;
    public static final int error_reason = R.id.error_reason;
    public static final int retry_button = R.id.retry_button;
}
