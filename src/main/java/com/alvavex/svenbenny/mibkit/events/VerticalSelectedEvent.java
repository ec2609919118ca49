package com.alvavex.svenbenny.mibkit.events;

/** The vertical at a position was selected. */
public class VerticalSelectedEvent {

    public final int mPosition;

    public VerticalSelectedEvent(int position) {
        mPosition = position;
    }
}
