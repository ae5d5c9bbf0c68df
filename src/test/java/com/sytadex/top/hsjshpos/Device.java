package com.sytadex.top.hsjshpos;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.sytadex.top.hsjshpos.activity.FristActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Plays the device's part under Robolectric: starts FristActivity as the launcher does, then
 * follows every activity and service the app starts, every activity it finishes and every dialog
 * it shows, and performs the user's steps on the view in front. It adds no behaviour of its own.
 */
public class Device extends org.junit.rules.ExternalResource {
    /** Classes that keep the process's context, session or client in a static field. */
    private static final String[] SINGLETONS = {
            "util.AssetCopier", "util.UriPathHelper", "util.FileDownloader", "crash.CrashHandler",
            "barcode.VipCardReader", "barcode.DataSyncer", "barcode.NldPhonePayClient",
            "barcode.StoredValueCardService", "barcode.ShopBindService", "barcode.ShopRepository",
            "barcode.DiscountProcessor", "barcode.DbSession", "barcode.SalesRecorder"};
    private static final String PKG = "com.top.sytadex.hsjshpos";
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Service> services = new ArrayList<>();
    private final PrintStream out;
    private int toastsSeen;
    private final List<String> toastTexts = new ArrayList<>();
    private final List<Intent> asked = new ArrayList<>();

    public Device(PrintStream out) {
        this.out = out;
    }

    /**
     * Ends the activities and services and forgets what the process kept in static fields, so
     * that the next test starts as a new process would. Robolectric keeps classes loaded between
     * tests, a device does not.
     */
    @Override
    protected void after() {
        while (!stack.isEmpty()) {
            end(stack.remove(stack.size() - 1));
        }
        for (Service service : services) {
            service.onDestroy();
        }
        for (String name : SINGLETONS) {
            try {
                ReflectionHelpers.setStaticField(Class.forName("com.sytadex.top.hsjshpos." + name), "instance", null);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        Object apiClient = com.sytadex.top.hsjshpos.util.ApiClient.getInstance();
        ReflectionHelpers.setField(apiClient, "baseUrl", null);
        ReflectionHelpers.setField(apiClient, "retrofit", null);
        ReflectionHelpers.setStaticField(com.wrp.printer.manager.PrinterManager.class, "instance", null);
        ReflectionHelpers.setStaticField(me.jessyan.autosize.AutoSize.class, "initialized", false);
    }

    public Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the launcher activity and waits until the app is idle. */
    public Activity start() {
        // The user allows what the app asks for.
        shadowOf(app()).grantPermissions(android.Manifest.permission.INTERNET,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A device has its shared storage mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app(), FristActivity.class.getName());
        launch(intent);
        waitIdle();
        return top();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** The intents the app handed to other apps, in order. */
    public List<Intent> asked() {
        return asked;
    }

    public List<Service> services() {
        return services;
    }

    /** The dialog in front, or null when the top activity is. */
    public Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        return null;
    }

    public View window() {
        Dialog dialog = dialog();
        if (dialog != null) {
            return dialog.getWindow().getDecorView();
        }
        return top() == null ? null : top().getWindow().getDecorView();
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V view(String idName) {
        int id = app().getResources().getIdentifier(idName, "id", PKG);
        if (id == 0) {
            id = app().getResources().getIdentifier(idName, "id", "android");
        }
        View root = window();
        View v = id == 0 || root == null ? null : root.findViewById(id);
        if (v == null) {
            throw new IllegalArgumentException("no view '" + idName + "' on " + where());
        }
        return (V) v;
    }

    public void type(String id, String text) {
        ((TextView) view(id)).setText(text);
        waitIdle();
    }

    public void click(String id) {
        click(id, 1);
    }

    /** Taps the view that many times in a row, as quick taps: the main looper runs between them. */
    public void click(String id, int times) {
        View v = view(id);
        for (int i = 0; i < times; i++) {
            v.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        waitIdle();
    }

    /** Sends the key down and up to the window in front, with the focus on the given view. */
    public void key(String id, int keyCode) {
        View v = view(id);
        v.requestFocus();
        Dialog dialog = dialog();
        for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            KeyEvent event = new KeyEvent(action, keyCode);
            if (dialog != null) {
                dialog.dispatchKeyEvent(event);
            } else {
                top().dispatchKeyEvent(event);
            }
        }
        waitIdle();
    }

    /** Selects the spinner's item, or taps the list's row, at the index. */
    public void pick(String id, int index) {
        View v = view(id);
        if (v instanceof Spinner) {
            ((Spinner) v).setSelection(index);
        } else {
            ListView list = (ListView) v;
            list.performItemClick(list.getChildAt(index - list.getFirstVisiblePosition()), index, list.getItemIdAtPosition(index));
        }
        waitIdle();
    }

    /** Runs the main looper and lets background work finish, until nothing happens for a while. */
    public void waitIdle() {
        waitUntil(() -> false, 10_000);
    }

    /** Like waitIdle, but returns as soon as the condition holds; true when it held. */
    public boolean waitUntil(java.util.function.BooleanSupplier done, long maxMillis) {
        long end = System.currentTimeMillis() + maxMillis;
        long last = System.currentTimeMillis();
        int quiet = 0;
        while (System.currentTimeMillis() < end) {
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(now - last, TimeUnit.MILLISECONDS);
            last = now;
            captureToasts();
            busy |= follow();
            if (done.getAsBoolean()) {
                return true;
            }
            quiet = busy ? 0 : quiet + 1;
            if (quiet >= 12) {
                return false;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return done.getAsBoolean();
    }

    /** Starts what the app asked to start and ends what it finished; true when anything changed. */
    private boolean follow() {
        boolean changed = false;
        Intent next;
        while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) {
                // Meant for another app (an installer, a picker): left for the test to read.
                asked.add(next);
                continue;
            }
            if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                while (!stack.isEmpty()) {
                    end(stack.remove(stack.size() - 1));
                }
            } else if (!stack.isEmpty()) {
                stack.get(stack.size() - 1).pause().stop();
            }
            launch(next);
            changed = true;
        }
        Intent service;
        while ((service = shadowOf(app()).getNextStartedService()) != null) {
            services.add(startService(service));
            changed = true;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).get().isFinishing()) {
                boolean wasTop = i == stack.size() - 1;
                end(stack.remove(i));
                if (wasTop && !stack.isEmpty()) {
                    stack.get(stack.size() - 1).restart().resume();
                }
                changed = true;
            }
        }
        return changed;
    }

    private void end(ActivityController<? extends Activity> controller) {
        controller.pause().stop().destroy();
    }

    @SuppressWarnings("unchecked")
    private void launch(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            stack.add(Robolectric.buildActivity(cls, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private Service startService(Intent intent) {
        try {
            Class<? extends Service> cls = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            Service started = Robolectric.buildService(cls, intent).create().startCommand(0, 1).get();
            // The system lists the running services to the app.
            ActivityManager am = (ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningServiceInfo> running = new ArrayList<>(am.getRunningServices(Integer.MAX_VALUE));
            ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
            info.service = intent.getComponent();
            running.add(info);
            shadowOf(am).setServices(running);
            return started;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public String where() {
        Dialog dialog = dialog();
        String activity = top() == null ? "(no activity)" : top().getClass().getSimpleName();
        return dialog == null ? activity : dialog.getClass().getSimpleName() + " over " + activity;
    }

    /** The texts of the toasts shown since the last call. */
    public List<String> newToasts() {
        captureToasts();
        List<String> texts = new ArrayList<>(toastTexts);
        toastTexts.clear();
        return texts;
    }

    /** Reads each new toast's text while it shows: the app reuses one toast for all texts. */
    private void captureToasts() {
        List<Toast> toasts = shadowOf(app()).getShownToasts();
        List<String> texts = toastTexts;
        for (; toastsSeen < toasts.size(); toastsSeen++) {
            Toast toast = toasts.get(toastsSeen);
            StringBuilder text = new StringBuilder();
            if (toast.getView() != null) {
                collectText(toast.getView(), text);
            } else {
                text.append((CharSequence) ReflectionHelpers.getField(shadowOf(toast), "text"));
            }
            texts.add(text.toString());
        }
    }

    private void collectText(View v, StringBuilder text) {
        if (v instanceof TextView) {
            text.append(((TextView) v).getText());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectText(((ViewGroup) v).getChildAt(i), text);
            }
        }
    }

    /** Prints the window in front: each shown view with an id, its class and text; then toasts. */
    public void screen() {
        out.println("== " + where());
        View root = window();
        if (root != null) {
            print(root);
        }
        for (String toast : newToasts()) {
            out.println("  toast: " + toast);
        }
        for (Intent intent : asked) {
            out.println("  asked Android: " + intent);
        }
        asked.clear();
    }

    private void print(View v) {
        if (!v.isShown()) {
            return;
        }
        if (v.getId() != View.NO_ID && v.getId() > 0) {
            String name;
            try {
                name = v.getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException e) {
                name = "#" + Integer.toHexString(v.getId());
            }
            StringBuilder line = new StringBuilder("  ").append(name).append("  ").append(v.getClass().getSimpleName());
            if (v instanceof TextView) {
                line.append("  \"").append(((TextView) v).getText()).append('"');
            }
            if (v instanceof CompoundButton) {
                line.append(((CompoundButton) v).isChecked() ? "  [x]" : "  [ ]");
            }
            if (v instanceof Spinner) {
                line.append("  = ").append(((Spinner) v).getSelectedItem())
                        .append(" (").append(((Spinner) v).getCount()).append(" items)");
            }
            out.println(line);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                print(((ViewGroup) v).getChildAt(i));
            }
        }
    }

    /** Plays one script line; false on quit. */
    public boolean play(String line) {
        String[] w = line.trim().split("\\s+", 3);
        if (w[0].isEmpty() || w[0].startsWith("#")) {
            return true;
        }
        out.println("> " + line.trim());
        switch (w[0]) {
            case "type":
                type(w[1], w.length > 2 ? w[2] : "");
                break;
            case "click":
                click(w[1], w.length > 2 ? Integer.parseInt(w[2].trim()) : 1);
                break;
            case "key":
                key(w[1], KeyEvent.keyCodeFromString("KEYCODE_" + w[2].trim()));
                break;
            case "pick":
                pick(w[1], Integer.parseInt(w[2].trim()));
                break;
            case "wait":
                waitIdle();
                break;
            case "screen":
                screen();
                break;
            case "quit":
                return false;
            default:
                throw new IllegalArgumentException("unknown step: " + line);
        }
        return true;
    }
}
