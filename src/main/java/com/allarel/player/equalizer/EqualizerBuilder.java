/*
 * A fragment that a Builder fills with a session id and tint colour. Each onCreateView attaches a
 * new Equalizer to that session. It maps each band's level range onto a SeekBar that starts at
 * zero, and writes every slider move back as a band level. onDestroyView releases that equalizer,
 * so there is exactly one equalizer per shown view.
 */
package com.allarel.player.equalizer;

import android.app.Fragment;
import android.content.res.ColorStateList;
import android.media.audiofx.Equalizer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * One slider per band of the equalizer on an audio session. The equalizer is enabled while the
 * view shows and released with it.
 */
public class EqualizerBuilder extends Fragment {
    /**
     * Stays 0 unless setAccentColor ran, and 0 as a colour int is fully transparent.
     */
    private int accentColor;
    private int audioSessionId;
    private Equalizer equalizer;

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Priority 0; built fresh for every view, because onDestroyView releases the previous one.
        equalizer = new Equalizer(0, audioSessionId);
        equalizer.setEnabled(true);
        short[] range = equalizer.getBandLevelRange();
        final short minLevel = range[0];
        ColorStateList tint = ColorStateList.valueOf(accentColor);
        LinearLayout bands = new LinearLayout(getActivity());
        bands.setOrientation(LinearLayout.VERTICAL);
        for (short band = 0; band < equalizer.getNumberOfBands(); band++) {
            // A final copy for the listener, since the loop counter keeps changing.
            final short bandIndex = band;
            SeekBar bar = new SeekBar(getActivity());
            // The bar counts up from the lowest level. For example, a range of -1500 to 1500 gives
            // a max of 3000, and a band at level 0 shows as progress 1500.
            bar.setMax(range[1] - minLevel);
            // Set before the listener is attached, so this first position writes no level back.
            bar.setProgress(equalizer.getBandLevel(band) - minLevel);
            bar.setProgressTintList(tint);
            bar.setThumbTintList(tint);
            bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Undoes the offset: progress 3000 with minLevel -1500 gives level 1500. The
                    // sum never leaves the range, so the short cast cannot overflow. It also fires
                    // for setProgress calls made in code, not only for touches.
                    equalizer.setBandLevel(bandIndex, (short) (progress + minLevel));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            bands.addView(bar);
        }
        return bands;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Frees the audio effect after the view is torn down; the next onCreateView builds a new
        // one.
        equalizer.release();
    }

    /**
     * Writes straight into a single fragment instance, so build() returns that same object every
     * time. A setter called after build still changes it.
     */
    public static class Builder {
        private final EqualizerBuilder fragment = new EqualizerBuilder();

        public Builder setAccentColor(int color) {
            fragment.accentColor = color;
            return this;
        }

        public Builder setAudioSessionId(int sessionId) {
            fragment.audioSessionId = sessionId;
            return this;
        }

        public EqualizerBuilder build() {
            return fragment;
        }
    }
}
