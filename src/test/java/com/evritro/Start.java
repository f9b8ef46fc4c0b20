/*
 * Serves stubs/contentstore/appdetails.json from a ContentStore on a loopback port and gives its
 * address to the app through evritro.baseUrl before any activity loads. The loop starts from the
 * launcher intent. It builds each activity, idles the main looper so delayed and network-driven
 * starts land, and pops the next queued intent until none is left.
 */
package com.evritro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import contentstore.ContentStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The app's start in its host, Robolectric, as a phone's launcher does it (README); not one of the
 * tests. It brings up each activity that the app starts and prints its name.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        System.setProperty("evritro.baseUrl", new ContentStore("stubs/contentstore/appdetails.json").baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (next != null) {
            Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
            System.out.println(next.getComponent().getClassName());
            // Five seconds outlasts the splash delay, which PagesTest places between 2999 and 3099
            // ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            next = shadowOf(app).getNextStartedActivity();
        }
    }
}
