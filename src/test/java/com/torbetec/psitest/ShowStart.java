/*
 * Builds the app's activities under Robolectric and prints the visible texts of the front screen.
 * start builds whatever activity an intent names. show starts the launcher activity, builds the
 * screen that activity opened, if any, and prints it. printTexts walks the view tree depth first,
 * printing non-empty TextViews and, for a WebView, its asset page with the tags stripped. When the
 * front screen is Politik, agree is pressed, the result is handed to the launcher activity by
 * hand, and that activity's screen is printed after idling.
 */
package com.torbetec.psitest;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.util.Scanner;

/**
 * Starts the program under Robolectric as the launcher does (the manifest's MAIN/LAUNCHER entry)
 * and prints the visible texts of the screen in front; then accepts the policy and prints the main
 * screen. Run: mvn -B -q test -Dtest=ShowStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "ru")
public class ShowStart {

    @Test
    public void show() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity main = start(launch);
        // Null when main started nothing during setup; main itself is then the front screen.
        Intent asked = shadowOf(main).getNextStartedActivity();
        Activity front = asked == null ? main : start(asked);
        print(front);
        if (front instanceof Politik) {
            TextView agree = front.findViewById(R.id.btnAgree);
            System.out.println("> " + agree.getText());
            agree.performClick();
            // The result Politik set when it finished is passed to main explicitly, and idling
            // then runs whatever main posts in response.
            shadowOf(main).receiveResult(asked, shadowOf(front).getResultCode(), shadowOf(front).getResultIntent());
            shadowOf(Looper.getMainLooper()).idle();
            print(main);
        }
    }

    private static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs the lifecycle through resume and visible, so views are attached and measured
        // before their texts are read.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void print(Activity activity) throws Exception {
        System.out.println("=== " + activity.getClass().getSimpleName());
        printTexts(activity.getWindow().getDecorView());
    }

    private static void printTexts(View view) throws Exception {
        // a page of a ViewPager beside the shown one lies outside the window
        if (!view.isShown() || !(view instanceof WebView || view.getGlobalVisibleRect(new Rect()))) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof WebView) {
            String url = shadowOf((WebView) view).getLastLoadedUrl();
            try (InputStream in = view.getContext().getAssets().open(url.replace("file:///android_asset/", ""));
                 Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
                // With the \A delimiter, next returns the whole file as one token; the head
                // section is removed, then every tag becomes a space.
                String page = s.next().replaceAll("(?s)<head>.*</head>", "").replaceAll("<[^>]+>", " ");
                System.out.println("[" + url + "] " + page.replaceAll("\\s+", " ").trim());
            }
        } else if (view instanceof ViewGroup) {
            // This branch comes last, so a WebView, itself a ViewGroup, prints its page instead of
            // walking its children.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
