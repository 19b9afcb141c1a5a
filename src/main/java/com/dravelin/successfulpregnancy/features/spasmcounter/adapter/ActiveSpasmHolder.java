/*
 * Drives the row for the spasm being timed. It shows the running time and the count, shows or
 * hides a connecting line, and pulses three images as ripples. The constructor looks up the views
 * and gives each image its own endless animator from Companion.createAnimator. The start delays
 * are staggered so the pulses follow one another. Each animator has two listeners: one makes its
 * image visible when it starts, and one sets it GONE when it is cancelled. So startAnimation and
 * stopAnimation control both the motion and the visibility, and updateTime refreshes the text
 * separately.
 */
package com.dravelin.successfulpregnancy.features.spasmcounter.adapter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravelin.successfulpregnancy.R;

public final class ActiveSpasmHolder extends BaseSpasmHolder {

    /**
     * Single shared instance; the private Companion constructor makes this the only way to reach
     * createAnimator.
     */
    public static final Companion Companion = new Companion();

    /**
     * Gap between pulses in milliseconds, applied 0, 1 and 2 times to the three images, giving
     * start delays of 0, 666 and 1332 ms. That is roughly a third of ANIMATION_DURATION each.
     */
    private static final long ANIMATION_INIT_DELAY = 666L;
    private static final long ANIMATION_DURATION = 2000L;
    private final TextView timeTextView;
    private final TextView textViewSpasmCurrentCount;
    private final ImageView line;
    private final ImageView animationView1;
    /**
     * Each animator below is built for, and animates, only the image view declared just before it.
     */
    private final ObjectAnimator animation1;
    private final ImageView animationView2;
    private final ObjectAnimator animation2;
    private final ImageView animationView3;
    private final ObjectAnimator animation3;

    public ActiveSpasmHolder(View itemView) {
        super(itemView);
        timeTextView = itemView.findViewById(R.id.textSpasmTimer);
        animationView1 = itemView.findViewById(R.id.imageAnimation1);
        animation1 = Companion.createAnimator(animationView1);
        animationView2 = itemView.findViewById(R.id.imageAnimation2);
        animation2 = Companion.createAnimator(animationView2);
        animationView3 = itemView.findViewById(R.id.imageAnimation3);
        animation3 = Companion.createAnimator(animationView3);

        textViewSpasmCurrentCount = itemView.findViewById(R.id.textViewSpasmCurrentCount);
        line = itemView.findViewById(R.id.imageLineActiveSpasm);

        // A start delay applies only to the first run, not to each repeat, so the three pulses
        // keep their 666 ms offsets through every 2000 ms cycle.
        animation1.setStartDelay(0);
        // Makes the first image visible once its animation begins; the cancel listener below hides
        // it again, so visibility follows start and stop.
        animation1.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationStart(Animator animation) {
                animationView1.setVisibility(View.VISIBLE);

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        animation1.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                animationView1.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        // The second pulse starts one delay (666 ms) after the first.
        animation2.setStartDelay(ANIMATION_INIT_DELAY);
        animation2.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                animationView2.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        animation2.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {
                animationView2.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        // The third pulse waits twice the delay, 1332 ms, before its first cycle.
        animation3.setStartDelay(ANIMATION_INIT_DELAY * 2);
        animation3.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                animationView3.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        animation3.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {
                animationView3.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * All three are started in the same call, but each applies its own start delay, so the pulses
     * appear one after another.
     */
    public final void startAnimation() {
        animation1.start();
        animation2.start();
        animation3.start();
    }

    /**
     * Cancelling fires each animator's cancel listener, which sets its image GONE. Unlike end,
     * cancel leaves each image at its current scale and alpha.
     */
    public final void stopAnimation() {
        animation1.cancel();
        animation2.cancel();
        animation3.cancel();
    }

    /**
     * The time is shown as mm:ss, and position is printed exactly as passed, with no offset added.
     */
    @Override
    public void updateTime(long time, int position) {
        timeTextView.setText(formatTime(time));
        textViewSpasmCurrentCount.setText(String.valueOf(position));
    }

    // The line is hidden for the first item.
    public final void setIsFirst(boolean isFirst){
        line.setVisibility(isFirst ? View.GONE : View.VISIBLE);
    }

    public static final class Companion {

        private Companion() {
        }

        // Endless pulse: grows from 60% to full size while fading out.
        public final ObjectAnimator createAnimator(View view) {
            // The properties are named by string, so ObjectAnimator finds setScaleX, setScaleY and
            // setAlpha on the view. Alpha has three evenly spaced keyframes while scale has two.
            // Halfway through the 2000 ms cycle, the view is therefore at scale 0.8 and alpha 0.6.
            // It reaches full size just as it becomes fully transparent.
            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                    PropertyValuesHolder.ofFloat("scaleX", .6f, 1f),
                    PropertyValuesHolder.ofFloat("scaleY", .6f, 1f),
                    PropertyValuesHolder.ofFloat("alpha", 1f, .6f, 0f));
            animator.setDuration(ANIMATION_DURATION);
            // RESTART jumps back to 60% scale and full alpha after each cycle instead of playing
            // in reverse, and INFINITE means only cancel stops it.
            animator.setRepeatCount(ObjectAnimator.INFINITE);
            animator.setRepeatMode(ObjectAnimator.RESTART);
            return animator;
        }
    }
}
