// Stand-in for exomedia's VideoView (not served by any registry): the controls bar of the stand-in
// VideoView: a title, a seek bar and the current/end time labels. The three child views take the
// ids the app's resources name exomedia_controls_video_seek, exomedia_controls_current_time and
// exomedia_controls_end_time (looked up by name, so the app must define them), so the app can find
// and hide them.
package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

public class VideoControls extends LinearLayout {

    private final TextView titleView;

    public VideoControls(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.BOTTOM);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        addView(titleView);

        LinearLayout progressRow = new LinearLayout(context);
        progressRow.setOrientation(HORIZONTAL);
        progressRow.setGravity(Gravity.CENTER_VERTICAL);
        TextView currentTime = new TextView(context);
        currentTime.setTextColor(Color.WHITE);
        // The time labels keep "0:00" and the seek bar never moves, since nothing here follows
        // playback; exomedia's controls update them as the video plays.
        currentTime.setText("0:00");
        SeekBar seekBar = new SeekBar(context);
        TextView endTime = new TextView(context);
        endTime.setTextColor(Color.WHITE);
        endTime.setText("0:00");
        assignId(currentTime, "exomedia_controls_current_time");
        assignId(seekBar, "exomedia_controls_video_seek");
        assignId(endTime, "exomedia_controls_end_time");
        progressRow.addView(currentTime);
        progressRow.addView(seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        progressRow.addView(endTime);
        addView(progressRow);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    private void assignId(View view, String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        if (id != 0) {
            view.setId(id);
        }
    }
}
