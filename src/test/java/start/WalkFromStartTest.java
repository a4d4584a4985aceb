package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.Member.idle;
import static start.Member.idleUntil;
import static start.Member.root;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;

import com.Zaltalin.TgApp.MainActivity;
import com.google.android.material.tabs.TabLayout;
import com.zalnerix.R;
import com.zalnerix.home.HomeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import server.StandInServer;

/**
 * A member's ways in from the start, by touch, on a phone of 360 x 740 dp: each screen's controls and texts
 * are checked (not 0 px, on the screen or in a scrolling list, not under another view), each step is a touch
 * at the centre of what a finger would press, and each screen is printed (view, place, size) and saved as
 * target/walk/NAME.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class WalkFromStartTest {

    @Before
    public void setUp() {
        Member.startServer();
    }

    @After
    public void tearDown() {
        try {
            shadowOf(android.os.Looper.getMainLooper()).idle();
        } finally {
            StandInServer.stop();
        }
    }

    @Test
    public void aMemberReachesEachScreenByTouch() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> main.findViewById(R.id.password_input) != null);
        check(main, "login");
        TabLayout tabs = find(main.getWindow().getDecorView(), TabLayout.class);
        touch(tabs.getTabAt(1).view);
        idleUntil(() -> main.findViewById(R.id.password_input) == null);
        check(main, "sign-up");
        open(main, "sign-up - country code", () -> touch(main.findViewById(R.id.tv_prefix)));
        ((TextView) main.findViewById(R.id.et_name)).setText("Nora");
        ((TextView) main.findViewById(R.id.et_first_surname)).setText("Quinn");
        ((TextView) main.findViewById(R.id.et_email)).setText("nora.quinn@example.com");
        ((TextView) main.findViewById(R.id.et_password)).setText("Signup123");
        Activity steps = open(main, "sign-up steps", () -> touch(main.findViewById(R.id.btn_sign_up)));
        assertEquals("com.zalnerix.login.activity.MainStepsSignUpActivity", steps.getClass().getName());
        steps.finish();
        touch(tabs.getTabAt(0).view);
        idleUntil(() -> main.findViewById(R.id.password_input) != null);
        touch(main.findViewById(R.id.secondary_button));
        idle();
        check(main, "recover-password");
        main.getOnBackPressedDispatcher().onBackPressed();
        idleUntil(() -> main.findViewById(R.id.password_input) != null);
        ((TextView) main.findViewById(R.id.user_input)).setText("ana@example.com");
        ((TextView) main.findViewById(R.id.password_input)).setText("Train1234");
        touch(main.findViewById(R.id.primary_button));
        Intent next = null;
        for (int i = 0; i < 500 && (next = shadowOf(main).getNextStartedActivity()) == null; i++) {
            idle();
        }
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        Member.waitFor(home, "Wallet");
        check(home, "home");
        List<String> menu = List.of("Home", "Centre", "QR", "Profile", "Chat", "My activity", "Shop", "Settings", "Notifications", "My training", "Wallet");
        for (String label : labels(home, menu)) {
            Activity screen = open(home, label, () -> touch(home, label));
            if (screen != home) {
                screen.finish();
            }
        }
        for (String entry : menu.subList(1, menu.size())) {
            Activity screen = open(home, entry, () -> touch(home, entry));
            // What each screen holds is the third touch.
            for (String label : labels(screen, menu)) {
                if (find(screen, label) == null) {
                    continue; // gone with what an earlier touch changed (a search, a filter)
                }
                Activity inner = open(screen, entry + " - " + label, () -> touch(screen, label));
                if (inner != screen) {
                    inner.finish();
                } else if (screen == home) {
                    touch(home, "Home");
                    settle(home);
                    touch(home, entry);
                } else {
                    screen.onBackPressed();
                }
                settle(screen);
            }
            if (screen != home) {
                screen.finish();
            } else {
                touch(home, "Home");
            }
        }
        assertTrue(String.join("\n", FAULTS), FAULTS.isEmpty());
    }

    static final List<String> FAULTS = new ArrayList<>();

    interface Touch {
        void run() throws Exception;
    }

    /** Touches, waits for what opens (a started activity, a dialog, or this activity's next screen), checks it and returns its activity. */
    static Activity open(Activity activity, String name, Touch touch) throws Exception {
        android.app.Dialog before = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        touch.run();
        settle(activity);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog != null && dialog != before && dialog.isShowing()) {
            check(dialog.getWindow().getDecorView(), name);
            dialog.dismiss();
            return activity;
        }
        if (opened == null || opened.getComponent() == null) {
            check(activity.getWindow().getDecorView(), name);
            return activity;
        }
        Activity screen = Robolectric.buildActivity(Class.forName(opened.getComponent().getClassName()).asSubclass(Activity.class), opened)
                .setup().get();
        settle(screen);
        check(screen.getWindow().getDecorView(), name);
        return screen;
    }

    /** The texts of the screen's controls that a member would touch: clickable views and Compose nodes, but the home menu's. */
    static List<String> labels(Activity activity, List<String> menu) {
        List<String> labels = new ArrayList<>();
        View root = activity.getWindow().getDecorView();
        for (View compose : composeViews(root)) {
            compose(root(compose), labels);
        }
        for (View v : shown(root)) {
            String text = v.isClickable() ? text(v) : "";
            if (!text.isEmpty() && !labels.contains(text)) {
                labels.add(text);
            }
        }
        labels.removeAll(menu);
        return labels;
    }

    static void compose(SemanticsNode node, List<String> labels) {
        String text = ComposeSemantics.text(node).trim();
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && !text.isEmpty() && !text.contains("\n")) {
            labels.add(text);
        }
        node.getChildren().forEach(child -> compose(child, labels));
    }

    /** The shown Compose views in the window, outer ones first. */
    static List<View> composeViews(View root) {
        return all(root, new ArrayList<>()).stream().filter(v -> v.isShown() && v instanceof ViewRootForTest).toList();
    }

    /** The view's own text, or its first shown text. */
    static String text(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString().trim();
        }
        for (View shown : shown(v)) {
            if (shown != v && shown instanceof TextView && ((TextView) shown).getText().length() > 0) {
                return ((TextView) shown).getText().toString().trim();
            }
        }
        return "";
    }

    /** Idles until what the screen shows has not changed for five rounds (at most 300). */
    static void settle(Activity activity) throws InterruptedException {
        String last = null;
        for (int i = 0, same = 0; i < 300 && same < 5; i++) {
            idle();
            frame();
            View root = activity.getWindow().getDecorView();
            StringBuilder now = new StringBuilder();
            shown(root).forEach(v -> now.append(describe(v)));
            for (View compose : composeViews(root)) {
                now.append(ComposeSemantics.text(root(compose)));
            }
            same = now.toString().equals(last) ? same + 1 : 0;
            last = now.toString();
        }
    }

    /** Touches the clickable view or Compose node with that text (a swipe first where it lies outside its scrolling row or column). */
    static void touch(Activity activity, String label) throws Exception {
        touch(activity, label, true);
    }

    /** The clickable view or Compose node with that text, or null. */
    static Object find(Activity activity, String label) {
        View root = activity.getWindow().getDecorView();
        for (View v : shown(root)) {
            if (v.isClickable() && text(v).equals(label)) {
                return v;
            }
        }
        for (View compose : composeViews(root)) {
            SemanticsNode node = ComposeSemantics.clickable(root(compose), label);
            if (node != null) {
                return node;
            }
        }
        return null;
    }

    static void touch(Activity activity, String label, boolean swipe) throws Exception {
        View root = activity.getWindow().getDecorView();
        Object found = find(activity, label);
        assertNotNull(label, found);
        if (found instanceof View) {
            touch((View) found);
            return;
        }
        SemanticsNode node = (SemanticsNode) found;
        for (SemanticsNode p = node.getParent(); p != null; p = p.getParent()) {
            if (p.getConfig().contains(SemanticsActions.INSTANCE.getScrollBy())) {
                androidx.compose.ui.geometry.Rect view = p.getBoundsInWindow();
                long at = 0;
                for (java.lang.reflect.Method m : SemanticsNode.class.getMethods()) {
                    if (m.getName().startsWith("getPositionInWindow")) {
                        at = (long) m.invoke(node); // an Offset: x and y as the two halves
                    }
                }
                float x = Float.intBitsToFloat((int) (at >> 32)), y = Float.intBitsToFloat((int) at);
                float dx = x < view.getLeft() ? x - view.getLeft() : Math.max(0, x + node.getLayoutInfo().getWidth() - view.getRight());
                float dy = y < view.getTop() ? y - view.getTop() : Math.max(0, y + node.getLayoutInfo().getHeight() - view.getBottom());
                if (swipe && (dx != 0 || dy != 0)) {
                    p.getConfig().get(SemanticsActions.INSTANCE.getScrollBy()).getAction().invoke(dx, dy);
                    idle();
                    touch(activity, label, false);
                    return;
                }
                break;
            }
        }
        touch(root, node);
    }

    /** Checks every shown control and text of the screen, prints them and saves the screen's picture. */
    static void check(Activity activity, String name) throws Exception {
        check(activity.getWindow().getDecorView(), name);
    }

    static void check(View root, String name) throws Exception {
        frame();
        Rect screen = rect(root);
        StringBuilder out = new StringBuilder("[walk] " + name + "\n");
        List<String> faults = new ArrayList<>();
        for (View v : shown(root)) {
            Rect r = rect(v);
            out.append(String.format("  %s [%d,%d %dx%d]%n", describe(v), r.left, r.top, r.width(), r.height()));
            if (r.isEmpty()) {
                faults.add(describe(v) + " is 0 px");
            } else if (v.isClickable() && !paints(v) && !shows(root, r.centerX(), r.centerY())) {
                faults.add(describe(v) + " shows no word or picture");
            } else if (v instanceof TextView && v.isEnabled() && near(((TextView) v).getCurrentTextColor(), background(v))) {
                faults.add(describe(v) + " is in the colour of its background");
            } else if (scrolledAway(v)) {
                continue;
            } else if (!screen.contains(r)) {
                faults.add(describe(v) + " is off the screen " + r.toShortString());
            } else {
                View top = topAt(root, r.centerX(), r.centerY());
                if (covers(top, v)) {
                    faults.add(describe(v) + " is under " + describe(top));
                }
            }
        }
        System.out.print(out);
        new File("target/walk").mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        root.draw(new Canvas(bitmap));
        try (OutputStream png = new FileOutputStream("target/walk/" + name.replaceAll("[^\\w -]", "_") + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        faults.forEach(f -> FAULTS.add(name + ": " + f));
    }

    /** Touches the view at its centre as a finger would: down and up through its window. */
    static void touch(View v) throws InterruptedException {
        assertNotNull(v);
        frame();
        if (scrolledAway(v)) {
            // a swipe brings it: its scrolling parents scroll it into their window
            v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
            frame();
        }
        Rect r = rect(v);
        View root = v.getRootView();
        assertTrue(describe(v) + " is 0 px or off the screen", !r.isEmpty() && rect(root).contains(r));
        View top = topAt(root, r.centerX(), r.centerY());
        assertTrue(describe(v) + " is under " + describe(top), !covers(top, v));
        tap(root, r.centerX(), r.centerY());
    }

    /** Touches the Compose node at its centre. */
    static void touch(View root, SemanticsNode node) throws InterruptedException {
        androidx.compose.ui.geometry.Rect b = node.getBoundsInWindow();
        Rect r = new Rect((int) b.getLeft(), (int) b.getTop(), (int) b.getRight(), (int) b.getBottom());
        assertTrue(node + " is 0 px or off the screen " + r, !r.isEmpty() && rect(root).contains(r));
        tap(root, r.centerX(), r.centerY());
    }

    /** Lets a frame pass: the main looper runs what is due in the next 20 ms, layout and drawing among it. */
    static void frame() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
    }

    static void tap(View root, int x, int y) throws InterruptedException {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        root.dispatchTouchEvent(down);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        idle();
    }

    /** The shown controls and texts: clickable views and texts that are not empty. */
    static List<View> shown(View root) {
        return all(root, new ArrayList<>()).stream()
                .filter(v -> v.isShown() && (v.isClickable() || (v instanceof TextView && ((TextView) v).getText().length() > 0))).toList();
    }

    /** The topmost view that paints at (x, y): children over parents, later and higher siblings over earlier ones. */
    static View topAt(View v, int x, int y) {
        if (v.getVisibility() != View.VISIBLE || !rect(v).contains(x, y)) {
            return null;
        }
        if (v instanceof ViewGroup) {
            List<View> children = new ArrayList<>();
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                children.add(((ViewGroup) v).getChildAt(i));
            }
            children.sort(Comparator.comparing(View::getZ));
            for (int i = children.size() - 1; i >= 0; i--) {
                View top = topAt(children.get(i), x, y);
                if (top != null) {
                    return top;
                }
            }
        }
        return v.getBackground() != null || v.isClickable() || showsItself(v) ? v : null;
    }

    /**
     * Whether top, the topmost view that paints at v's centre, covers v: a text under anything that paints, a
     * control under something that takes the touch. A word laid on a control lets the touch through.
     */
    static boolean covers(View top, View v) {
        if (top == null || top == v || isAncestor(v, top) || isAncestor(top, v) || panel(top, v) || !paints(top)) {
            return false;
        }
        if (!v.isClickable()) {
            return true;
        }
        for (View p = top; p != null && !isAncestor(p, v); p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p.isClickable()) {
                return true;
            }
        }
        return false;
    }

    /** Whether top lies in a panel that the code lays over the screen: a later child of a FrameLayout holding v, with a background of its own. */
    static boolean panel(View top, View v) {
        for (View p = top; p.getParent() instanceof View; p = (View) p.getParent()) {
            View parent = (View) p.getParent();
            if (isAncestor(parent, v)) {
                return parent instanceof android.widget.FrameLayout && p.getBackground() != null;
            }
        }
        return false;
    }

    /** Whether a shown text or picture lies at (x, y): the word that a clickable area laid over it stands for. */
    static boolean shows(View root, int x, int y) {
        for (View v : all(root, new ArrayList<>())) {
            if (v.isShown() && rect(v).contains(x, y) && showsItself(v)) {
                return true;
            }
        }
        return false;
    }

    static List<View> all(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                all(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }

    /** Whether the view or a view in it shows something: a background, a text or a picture. */
    static boolean paints(View v) {
        if (v.getBackground() != null || showsItself(v) || (v instanceof TextView && ((TextView) v).getHint() != null)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View child = ((ViewGroup) v).getChildAt(i);
                if (child.isShown() && paints(child)) {
                    return true;
                }
            }
        }
        // a widget that draws itself (a progress bar, a switch), not an empty view, image or text
        return !(v instanceof ViewGroup) && v.getClass() != View.class && !(v instanceof ImageView) && !(v instanceof TextView);
    }

    /** Whether the view shows a text or a picture of its own. */
    static boolean showsItself(View v) {
        return (v instanceof TextView && ((TextView) v).getText().length() > 0)
                || (v instanceof ImageView && ((ImageView) v).getDrawable() != null);
    }

    /** The colour the view lies on: the nearest plain-colour background of it or its parents (white where there is none). */
    static int background(View v) {
        for (Object p = v; p instanceof View; p = ((View) p).getParent()) {
            View view = (View) p;
            if (view instanceof com.google.android.material.button.MaterialButton
                    && ((com.google.android.material.button.MaterialButton) view).getBackgroundTintList() != null) {
                return ((com.google.android.material.button.MaterialButton) view).getBackgroundTintList()
                        .getColorForState(view.getDrawableState(), Color.WHITE);
            }
            if (view instanceof androidx.cardview.widget.CardView) {
                return ((androidx.cardview.widget.CardView) view).getCardBackgroundColor().getDefaultColor();
            }
            if (view.getBackground() instanceof com.google.android.material.shape.MaterialShapeDrawable
                    && ((com.google.android.material.shape.MaterialShapeDrawable) view.getBackground()).getFillColor() != null) {
                return ((com.google.android.material.shape.MaterialShapeDrawable) view.getBackground()).getFillColor().getDefaultColor();
            }
            if (view.getBackground() instanceof android.graphics.drawable.ColorDrawable
                    && Color.alpha(((android.graphics.drawable.ColorDrawable) view.getBackground()).getColor()) > 128) {
                return ((android.graphics.drawable.ColorDrawable) view.getBackground()).getColor();
            }
        }
        return Color.WHITE;
    }

    static boolean near(int a, int b) {
        return Math.abs(Color.red(a) - Color.red(b)) + Math.abs(Color.green(a) - Color.green(b)) + Math.abs(Color.blue(a) - Color.blue(b)) < 60;
    }

    /** Whether the view lies outside a scrolling parent's window, where a swipe brings it. */
    static boolean scrolledAway(View v) {
        for (View p = v; p.getParent() instanceof View; p = (View) p.getParent()) {
            View parent = (View) p.getParent();
            if ((parent.canScrollVertically(1) || parent.canScrollVertically(-1) || parent.canScrollHorizontally(1)
                    || parent.canScrollHorizontally(-1)) && !rect(parent).contains(rect(v))) {
                return true;
            }
        }
        return false;
    }

    static boolean isAncestor(View ancestor, View v) {
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p == ancestor) {
                return true;
            }
        }
        return false;
    }

    static Rect rect(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    static String describe(View v) {
        if (v == null) {
            return "nothing";
        }
        String id = "";
        try {
            id = v.getId() != View.NO_ID ? "#" + v.getResources().getResourceEntryName(v.getId()) : "";
        } catch (RuntimeException ignored) {
            // a generated id
        }
        return v.getClass().getSimpleName() + id + (v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "");
    }

    static <T> T find(View root, Class<T> type) {
        return all(root, new ArrayList<>()).stream().filter(type::isInstance).map(type::cast).findFirst().orElse(null);
    }
}
