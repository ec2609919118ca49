package com.alvavex.svenbenny.mibkit.services.download;

/** Told how a vertical's download goes. */
public interface DownloadListener {

    void onDownloadComplete();

    void onDownloadFailed(int failureCode);

    /** @param total the size, or -1 when unknown */
    void onDownloadProgress(long progress, long total);
}
