/*
 * start runs under Robolectric with native graphics and a fixed 360 by 640 dp screen, so the drawn
 * picture has real pixels and a stable size. The server is stopped in finally even when drawing or
 * saving fails.
 */
package ph.zentetec;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import trackingserver.TrackingServer;

/**
 * README's start command, not a test: starts the stand-in tracking server, then launches the app
 * under Robolectric, the host (PaketeApplication through the manifest, then MainActivity), prints
 * the screen's texts and saves the screen as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class Launcher {

    @Test
    public void start() throws Exception {
        TrackingServer server = PaketeApplicationTest.startServer();
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
            // Runs the work the activity posted to the main looper during setup, so the printed
            // texts and the picture include it.
            shadowOf(Looper.getMainLooper()).idle();
            View screen = activity.getWindow().getDecorView();
            print(screen);
            // The bitmap takes the decor view's laid-out size, and ARGB_8888 keeps full colour.
            Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(picture));
            // The path is relative to the working directory, and the target folder must already
            // exist, or FileOutputStream throws.
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Saved target/screen.png");
        } finally {
            server.stop();
        }
    }

    /**
     * Walks the tree depth first and prints non-empty TextView texts in tree order; a view that is
     * not VISIBLE is skipped together with all its children.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
