/*
 * Animates a WaveView with two endlessly repeating property animators that run together. One
 * sweeps the wave shift ratio from 0 to 1 each second; the other swings the amplitude ratio
 * between 0.0001 and 0.05 over five seconds each way. The constructor builds the set once, start()
 * turns wave drawing on before starting it, and cancel() ends it.
 */
package com.dorneto.water.reminder.data;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import com.gelitenight.waveview.library.WaveView;

import java.util.ArrayList;
import java.util.List;

public class WaveHelper {
    private WaveView mWaveView;
    private AnimatorSet mAnimatorSet;

    public WaveHelper(WaveView waveView) {
        mWaveView = waveView;
        initAnimation();
    }

    public void start() {
        mWaveView.setShowWave(true);
        if (mAnimatorSet != null) {
            mAnimatorSet.start();
        }
    }

    private void initAnimation() {
        List<Animator> animators = new ArrayList<>();
        // ObjectAnimator locates the setter from this property name, so the string must correspond
        // to a float setter on WaveView.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mWaveView, "waveShiftRatio", 0f, 1f);
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator.setDuration(1000);
        objectAnimator.setInterpolator(new LinearInterpolator());
        animators.add(objectAnimator);

        ObjectAnimator waveAmplitudeAnimator = ObjectAnimator.ofFloat(mWaveView, "amplitudeRatio", 0.0001f, 0.05f);
        waveAmplitudeAnimator.setRepeatCount(ValueAnimator.INFINITE);
        waveAmplitudeAnimator.setRepeatMode(ValueAnimator.REVERSE);
        waveAmplitudeAnimator.setDuration(5000);
        waveAmplitudeAnimator.setInterpolator(new LinearInterpolator());
        animators.add(waveAmplitudeAnimator);

        mAnimatorSet = new AnimatorSet();
        mAnimatorSet.playTogether(animators);
    }

    public void cancel() {
        if (mAnimatorSet != null) {
            mAnimatorSet.end();
        }
    }
}
