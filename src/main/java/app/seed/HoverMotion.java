/*
 * Makes a view drift and gently pulse, using a runnable that reposts itself about every 16 ms.
 * Each tick moves the view along a damped random walk and scales it along a sine wave. start
 * stores the view, sets the running flag and posts the first tick. stop only clears the flag, so
 * the loop ends at its next tick. Both generators keep their state, so a restart continues from
 * the last position and phase.
 */
package app.seed;

import android.graphics.PointF;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class HoverMotion {
    private final String TAG;
    private View view;
    private final GrowAndShrinkGenerator growAndShrinkGenerator;
    private boolean running;
    private final BrownianMotionGenerator brownianMotionGenerator;
    private int dtInMillis;
    private final int renderCycleInMillis;
    private final Runnable stateUpdateRunnable;
    private long timeOfLastUpdate;

    public HoverMotion() {
        this.TAG = "HoverMotion";
        this.renderCycleInMillis = 16;
        this.brownianMotionGenerator = new BrownianMotionGenerator();
        this.growAndShrinkGenerator = new GrowAndShrinkGenerator(0.05f);
        // Updates position and scale once per render cycle while running
        this.stateUpdateRunnable = new Runnable() {
            @Override
            public void run() {
                if (running) {
                    // Elapsed time since the previous tick. Only the growth generator uses it; the
                    // random-walk step is the same per tick whatever dt is.
                    dtInMillis = (int) (SystemClock.elapsedRealtime() - timeOfLastUpdate);
                    updatePosition();
                    updateGrowth();
                    timeOfLastUpdate = SystemClock.elapsedRealtime();
                    View view = HoverMotion.this.view;
                    if (view == null) {
                        Intrinsics.throwNpe();
                    }
                    // Reposting only while running keeps the loop alive; once stop clears the
                    // flag, no further tick is scheduled.
                    view.postDelayed(this, (long) renderCycleInMillis);
                }
            }
        };
    }

    private final void updateGrowth() {
        float scale = growAndShrinkGenerator.applyGrowth(dtInMillis);
        View view = this.view;
        if (view == null) {
            Intrinsics.throwNpe();
        }
        view.setScaleX(scale);
        view.setScaleY(scale);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Elevation follows the scale, so a scale from 0.95 to 1.05 gives an elevation from
            // 47.5 to 52.5.
            view.setElevation(50 * scale);
        }
    }

    private final void updatePosition() {
        PointF pos = brownianMotionGenerator.applyMotion(dtInMillis);
        View view = this.view;
        if (view == null) {
            Intrinsics.throwNpe();
        }
        view.setTranslationX(pos.x);
        view.setTranslationY(pos.y);
    }

    public final void stop() {
        Log.d(this.TAG, "stop()");
        this.running = false;
    }

    public final void start(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Log.d(this.TAG, "start()");
        this.view = view;
        this.running = true;
        // Resetting the timestamp keeps the first dt small, even after a long gap between stop and
        // start.
        this.timeOfLastUpdate = SystemClock.elapsedRealtime();
        View view2 = this.view;
        if (view2 == null) {
            Intrinsics.throwNpe();
        }
        // The first tick goes through the view's message queue, and from then on it reposts itself
        // with a delay.
        view2.post(this.stateUpdateRunnable);
    }

    public static final class BrownianMotionGenerator {
        private final int maxDisplacementInPixels;
        private final PointF position;
        private final PointF velocity;

        static {
            new Companion();
        }

        public BrownianMotionGenerator() {
            maxDisplacementInPixels = 200;
            position = new PointF(0.0F, 0.0F);
            velocity = new PointF(0.0F, 0.0F);
        }

        // Random kick, pulled back toward the origin in proportion to the current displacement
        public final PointF applyMotion(int dtInMillis) {
            PointF current = position;
            float x = current.x;
            int maxDisplacement = maxDisplacementInPixels;
            // The pull is proportional to displacement: 100 px right of the origin gives a pull of
            // -0.5 on x, as large as the biggest random kick.
            float pullY = current.y / maxDisplacement;
            float dx = (float) (Math.random() * 1.0 - 0.5) - x / maxDisplacement;
            float dy = (float) (Math.random() * 1.0 - 0.5) - pullY;
            velocity.offset(dx, dy);
            position.offset(velocity.x, velocity.y);
            // Velocity keeps 97% each tick, which damps the drift. The returned point is the
            // generator's own position object, not a copy.
            velocity.set(velocity.x * 0.97F, velocity.y * 0.97F);
            return position;
        }

        public static final class Companion {
            private Companion() {
            }
        }
    }

    public static final class GrowAndShrinkGenerator {
        private int lastTimeInMillis;
        private final float growthFactor;

        static {
            new Companion();
        }

        public GrowAndShrinkGenerator(float growthFactor) {
            this.growthFactor = growthFactor;
        }

        // Scale oscillates around 1 with a period of 10 seconds
        public final float applyGrowth(int dtInMillis) {
            lastTimeInMillis += dtInMillis;
            // sin(t/5000·π) has a 10000 ms period, so with growthFactor 0.05 the scale runs from
            // 0.95 to 1.05 and reaches 1.05 at t = 2500 ms.
            return (float) (Math.sin((float) lastTimeInMillis / 5000 * 3.141592653589793) * growthFactor) + 1.0F;
        }

        public static final class Companion {
            private Companion() {
            }
        }
    }
}
