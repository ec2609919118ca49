package com.alvavex.svenbenny.mibkit.model;

import android.net.Uri;

/** A page's media: where it is, its size, how it shows (1 popup, 2 full screen) and what happens at its end. */
public class MediaBlock {

    public int width;
    public int height;
    public int mediaType;
    public boolean hideMediaAtEnd;
    public boolean repeatMediaAtEnd;
    public String url;

    public Uri getUri() {
        return Uri.parse(url);
    }
}
