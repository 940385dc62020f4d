/*
 * Overrides the default answers that Robolectric's equalizer shadow gives to parameter queries. It
 * reads the parameter code from the request buffer, answers codes 1 and 2 itself, and passes every
 * other code on.
 */
package com.allarel.player;

import android.media.audiofx.AudioEffect;
import android.media.audiofx.Equalizer;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEqualizer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Optional;

/**
 * Test shadow: Robolectric's equalizer knows no level range, and no level for a band that was not
 * set. This one answers -1500 to 1500 millibels and a level of 0.
 */
@Implements(Equalizer.class)
public class ShadowBandedEqualizer extends ShadowEqualizer {
    @Override
    protected Optional<ByteBuffer> getDefaultParameter(ByteBuffer parameter) {
        // duplicate has its own position and byte order, so reading the code in native order
        // leaves the caller's buffer untouched.
        switch (parameter.duplicate().order(ByteOrder.nativeOrder()).getInt(0)) {
            case 1: // the level range
                // Two shorts back to back, low then high, four bytes in all.
                return Optional.of(ByteBuffer.wrap(AudioEffect.concatArrays(
                        AudioEffect.shortToByteArray((short) -1500), AudioEffect.shortToByteArray((short) 1500))));
            case 2: // a band's level
                return Optional.of(ByteBuffer.wrap(AudioEffect.shortToByteArray((short) 0)));
            default:
                return super.getDefaultParameter(parameter);
        }
    }
}
