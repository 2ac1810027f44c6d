/*
 * Binds VideoPlayerActivity's video view as a required view, failing at bind time if the layout
 * lacks it, and clears it on unbind.
 */
package br.com.velrerix.presentation.base.activity;

import android.view.View;

import br.com.velrerix.ministerionovosrumos.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.devbrackets.android.exomedia.ui.widget.VideoView;

public class VideoPlayerActivity_ViewBinding implements Unbinder {
  private VideoPlayerActivity target;

  public VideoPlayerActivity_ViewBinding(VideoPlayerActivity target, View source) {
    this.target = target;

    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_play_video_view, "field 'videoView'", VideoView.class);
  }

  @Override
  public void unbind() {
    VideoPlayerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws, because the target was already dropped.
    this.target = null;

    target.videoView = null;
  }
}
