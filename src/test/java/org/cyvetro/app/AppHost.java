/*
 * Starts the app under Robolectric with native graphics and grants the permissions and power
 * settings that setup checks. It then launches the activity named by the "activity" system
 * property, pointing it at a route through the target extra when one is given. Once the main
 * looper has drained, it walks the decor view tree to each Compose root and prints selected
 * semantics properties of every node, indented by depth. Finally it renders the decor view into a
 * PNG. printSemantics finds the Compose roots and hands each root node to print, which recurses
 * over the children.
 */
package org.cyvetro.app;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.test.core.app.ApplicationProvider;

import java.io.FileOutputStream;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The README's start command, not a test of the suite: starts the app under Robolectric, opens
 * MainActivity (on -Droute=ROUTE if given), prints the screen's semantics and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {

    @Test
    public void start() throws Exception {
        // ApplicationProvider returns the Application that Robolectric created from the manifest,
        // so the printed class name shows which subclass ran.
        Application app = ApplicationProvider.getApplicationContext();
        System.out.println("Started " + app.getClass().getName());
        // As on a phone where the user has allowed everything the setup screen asks for.
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS,
                android.Manifest.permission.READ_CALENDAR, android.Manifest.permission.WRITE_CALENDAR,
                android.Manifest.permission.USE_FULL_SCREEN_INTENT);
        // Exact alarms and the battery-optimization exemption are set on shadows, so the app's own
        // checks read them as granted without any system dialog.
        org.robolectric.shadows.ShadowAlarmManager.setCanScheduleExactAlarms(true);
        org.robolectric.Shadows.shadowOf(app.getSystemService(android.os.PowerManager.class))
                .setIgnoringBatteryOptimizations(app.getPackageName(), true);
        // MainActivity is the default; -Dactivity names another class. asSubclass throws
        // ClassCastException for a class that is not an Activity, and that is not caught, so only
        // a missing class ends the run quietly.
        String name = System.getProperty("activity", "org.cyvetro.app.MainActivity");
        Class<? extends Activity> type;
        try {
            type = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println(name + " is not in the build yet");
            // Returning here lets the run finish without a screen when the named class cannot be
            // loaded.
            return;
        }
        Intent intent = new Intent(app, type);
        String route = System.getProperty("route", "");
        // The default empty route leaves the extra off, so the activity opens on its own first
        // screen.
        if (!route.isEmpty()) {
            intent.putExtra("org.cyvetro.app.target", route);
        }
        // setup() drives the activity through create, start, resume and visible. Idling the main
        // looper afterwards runs posted work such as the first composition and layout, so the
        // printout and the drawing see a settled screen.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        printSemantics(root);
        // Width and height come from the laid-out decor view, and createBitmap needs both to be
        // positive, so this step depends on layout having run above.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist for the stream to open. Try-with-resources
        // closes the stream even if compress throws, and PNG is lossless, so the quality of 100
        // has no effect.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote target/screen.png");
    }

    /**
     * Depth-first over the view tree: a Compose root prints its whole semantics tree and its child
     * views are not visited, other view groups visit each child in order, and plain views print
     * nothing.
     */
    static void printSemantics(View view) {
        // The unmerged tree is used so that every node appears, including those a merged tree
        // would fold into their parent.
        if (view instanceof ViewRootForTest compose) {
            print(compose.getSemanticsOwner().getUnmergedRootSemanticsNode(), 0);
        } else if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                printSemantics(group.getChildAt(i));
            }
        }
    }

    /**
     * Builds one line per node from the whitelisted keys, in the config's own order, indented two
     * spaces per depth and prefixed with "-". Nodes with none of those keys print nothing, but
     * their children still print at depth + 1, so indentation follows the tree even across silent
     * nodes.
     */
    static void print(SemanticsNode node, int depth) {
        StringBuilder line = new StringBuilder();
        for (Map.Entry<? extends SemanticsPropertyKey<?>, ?> entry : node.getConfig()) {
            String key = entry.getKey().getName();
            if (key.equals("Text") || key.equals("EditableText") || key.equals("ContentDescription")
                    || key.equals("Role") || key.equals("StateDescription") || key.equals("ToggleableState")) {
                line.append(' ').append(key).append('=').append(entry.getValue());
            }
        }
        if (line.length() > 0) {
            System.out.println("  ".repeat(depth) + "-" + line);
        }
        for (SemanticsNode child : node.getChildren()) {
            print(child, depth + 1);
        }
    }
}
