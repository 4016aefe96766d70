// Stand-in for the Aliyun video player SDK com.aliyun.player (not served by any registry): the
// "more" panel. A vertical list of speed radio buttons (ids are the app's rb_speed_normal /
// rb_speed_onequartern / rb_speed_onehalf / rb_speed_twice when those resources exist), a
// brightness seek bar (0..255), a volume seek bar (0..100) and download / barrage / screen-cast
// buttons, each reporting to the listener the app sets.
package com.aliyun.player.alivcplayerexpand.view.more;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;

public class ShowMoreView extends LinearLayout {
    public interface OnDownloadButtonClickListener { void onDownloadClick(); }
    public interface OnBarrageButtonClickListener { void onBarrageClick(); }
    public interface OnScreenCastButtonClickListener { void onScreenCastClick(); }
    public interface OnSpeedCheckedChangedListener { void onSpeedChanged(RadioGroup group, int checkedId); }

    public interface OnLightSeekChangeListener {
        void onStart(SeekBar seekBar);
        void onProgress(SeekBar seekBar, int progress, boolean fromUser);
        void onStop(SeekBar seekBar);
    }

    public interface OnVoiceSeekChangeListener {
        void onStart(SeekBar seekBar);
        void onProgress(SeekBar seekBar, int progress, boolean fromUser);
        void onStop(SeekBar seekBar);
    }

    private final SeekBar light, voice;
    private OnDownloadButtonClickListener downloadListener;
    private OnBarrageButtonClickListener barrageListener;
    private OnScreenCastButtonClickListener castListener;
    private OnSpeedCheckedChangedListener speedListener;
    private OnLightSeekChangeListener lightListener;
    private OnVoiceSeekChangeListener voiceListener;

    public ShowMoreView(Context context, AliyunShowMoreValue value) {
        super(context);
        setOrientation(VERTICAL);
        RadioGroup speeds = new RadioGroup(context);
        String[] names = {"rb_speed_normal", "rb_speed_onequartern", "rb_speed_onehalf", "rb_speed_twice"};
        for (int i = 0; i < names.length; i++) {
            SpeedValue v = SpeedValue.values()[i];
            RadioButton rb = new RadioButton(context);
            int id = getResources().getIdentifier(names[i], "id", context.getPackageName());
            rb.setId(id != 0 ? id : View.generateViewId());
            rb.setText(v.getValue() + "x");
            speeds.addView(rb);
            if (value != null && value.getSpeed() == v.getValue()) speeds.check(rb.getId());
        }
        speeds.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (speedListener != null) speedListener.onSpeedChanged(group, checkedId);
            }
        });
        addView(speeds);
        light = addSeekBar(255);
        voice = addSeekBar(100);
        for (final String text : new String[]{"下载", "弹幕", "投屏"}) {
            Button b = new Button(context);
            b.setText(text);
            b.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    if (text.equals("下载") && downloadListener != null) downloadListener.onDownloadClick();
                    if (text.equals("弹幕") && barrageListener != null) barrageListener.onBarrageClick();
                    if (text.equals("投屏") && castListener != null) castListener.onScreenCastClick();
                }
            });
            addView(b);
        }
    }

    private SeekBar addSeekBar(int max) {
        SeekBar bar = new SeekBar(getContext());
        bar.setMax(max);
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar s, int p, boolean user) {
                if (s == light && lightListener != null) lightListener.onProgress(s, p, user);
                if (s == voice && voiceListener != null) voiceListener.onProgress(s, p, user);
            }

            public void onStartTrackingTouch(SeekBar s) {
                if (s == light && lightListener != null) lightListener.onStart(s);
                if (s == voice && voiceListener != null) voiceListener.onStart(s);
            }

            public void onStopTrackingTouch(SeekBar s) {
                if (s == light && lightListener != null) lightListener.onStop(s);
                if (s == voice && voiceListener != null) voiceListener.onStop(s);
            }
        });
        addView(bar);
        return bar;
    }

    public void setBrightness(int brightness) { light.setProgress(brightness); }

    /** volume 0..1 */
    public void setVoiceVolume(float volume) { voice.setProgress((int) (volume * 100)); }
    public void setOnDownloadButtonClickListener(OnDownloadButtonClickListener l) { downloadListener = l; }
    public void setOnBarrageButtonClickListener(OnBarrageButtonClickListener l) { barrageListener = l; }
    public void setOnScreenCastButtonClickListener(OnScreenCastButtonClickListener l) { castListener = l; }
    public void setOnSpeedCheckedChangedListener(OnSpeedCheckedChangedListener l) { speedListener = l; }
    public void setOnLightSeekChangeListener(OnLightSeekChangeListener l) { lightListener = l; }
    public void setOnVoiceSeekChangeListener(OnVoiceSeekChangeListener l) { voiceListener = l; }
}
