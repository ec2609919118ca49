package com.alvavex.svenbenny.mibkit.events;

/** A single tap on the loading screen. */
public class SingleTapEvent {
}
