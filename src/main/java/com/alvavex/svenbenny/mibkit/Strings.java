package com.alvavex.svenbenny.mibkit;

/** The strings that the code shows, as aapt numbers them in R. */
public final class Strings {
    public static final int vertical_download_no_connection = R.string.vertical_download_no_connection;
    public static final int vertical_download_failed = R.string.vertical_download_failed;
    public static final int vertical_loading_failed = R.string.vertical_loading_failed;
}
