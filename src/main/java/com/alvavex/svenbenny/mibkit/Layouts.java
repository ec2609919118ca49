package com.alvavex.svenbenny.mibkit;

/** The layouts that the code inflates, as aapt numbers them in R. */
public final class Layouts {
    public static final int media_activity_fragment = R.layout.media_activity_fragment;
    public static final int vertical_loading = R.layout.vertical_loading;
}
