package com.alvavex.svenbenny.mibkit.events;

/** A long press on the loading screen. */
public class LongPressEvent {
}
