// Stand-in for ExoPlayer 2.x (not served by any registry): a plain stand-in that plays no sound;
// a media source that keeps its uri and data source factory (nothing is fetched).
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;

public final class ExtractorMediaSource implements MediaSource {

    private final Uri uri;
    private final DefaultHttpDataSourceFactory dataSourceFactory;

    private ExtractorMediaSource(Uri uri, DefaultHttpDataSourceFactory dataSourceFactory) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
    }

    public static final class Factory {

        private final DefaultHttpDataSourceFactory dataSourceFactory;

        public Factory(DefaultHttpDataSourceFactory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public ExtractorMediaSource createMediaSource(Uri uri) {
            return new ExtractorMediaSource(uri, dataSourceFactory);
        }
    }
}
