// Stand-in for the YouTube Android Player API (not served by any registry): the result type of a
// failed initialisation (the stand-in fragment always succeeds).
package com.google.android.youtube.player;

/**
 * Only SUCCESS exists here; the API's enum also lists the failure reasons.
 */
public enum YouTubeInitializationResult {
    SUCCESS
}
