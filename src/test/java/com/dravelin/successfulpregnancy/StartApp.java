package com.dravelin.successfulpregnancy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.data.model.UserInformation;
import app.preferences.PreferencesStorage;

import com.dravelin.successfulpregnancy.features.launch.LaunchActivity;
import com.google.gson.Gson;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): Robolectric boots the app as Android starts it, the Application
 * first, then the launcher activity, follows the activity that it opens, and shows the screen the
 * app lands on: its texts on standard output and a picture in target/start.png. Not a test:
 * surefire runs it only when named, `mvn -q test -Dtest=StartApp`. Each run is a fresh install;
 * `-Dweeks=N` first keeps a profile whose last period began N weeks ago, as the first launch would.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartApp {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        // Set with -Dweeks=N; without it the app starts with no profile.
        String weeks = System.getProperty("weeks");
        if (weeks != null) {
            // Example: weeks=20 is 20 × 604,800,000 = 12,096,000,000 ms before now.
            long lastPeriod = System.currentTimeMillis() - Long.parseLong(weeks) * 7 * 24 * 60 * 60 * 1000L;
            // Written before the first activity starts, so the launch sees a stored profile.
            new PreferencesStorage(RuntimeEnvironment.getApplication(), new Gson())
                    .setUserInformation(new UserInformation(0, lastPeriod, null, 165, 60f));
        }
        // Android starts the manifest's providers with the app; Robolectric leaves that to the caller
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        Activity shown = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // Runs posted work, so the launcher gets to start the activity it forwards to.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(shown).getNextStartedActivity();
        // Null when the launcher stays on screen itself.
        if (next != null) {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            // visible() attaches the window, so the views get sizes; a zero width would make the
            // bitmap call throw.
            shown = Robolectric.buildActivity(type, next).setup().visible().get();
            // 100 ms for posted work and the first layout.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        System.out.println("Screen: " + shown.getClass().getSimpleName());
        View root = shown.getWindow().getDecorView();
        printTexts(root);
        // With these qualifiers, 360 by 640 dp at xxhdpi (3x) gives a bitmap of about 1080 by 1920
        // px.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("\nPicture: " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // A hidden view hides its whole subtree, so its children are skipped too.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped to keep the output readable.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
