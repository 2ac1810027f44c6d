// Stand-in for ExoPlayer 2.x (not served by any registry): a plain stand-in that plays no sound;
// the error type listeners receive (this stand-in never raises one).
package com.google.android.exoplayer2;

public final class ExoPlaybackException extends Exception {}
