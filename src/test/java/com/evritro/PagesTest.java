/*
 * Robolectric tests that drive the non-video pages by tapping their views and then check which
 * activity each tap started. Each start lands in the shadow application's queue, and started pops
 * the next one and asserts its class, so the checks must follow the order of the starts. offline
 * removes the active network for the rest of a test, which turns the pages' connectivity check
 * false. stripCode reads back the code that the app-wall strip was built with. VideoPageTest
 * reuses started and offline.
 */
package com.evritro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    static Intent started(Class<?> page) {
        // When no start is queued, intent is null and the next line throws NullPointerException
        // instead of failing the assertion.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(page.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static void offline() {
        Context app = RuntimeEnvironment.getApplication();
        // With a null active NetworkInfo, AppStatus.isOnline returns false, since it needs a
        // network that exists and is connected.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    static String stripCode(LinearLayout ad) {
        // The strip from layout_recycle is the Ad view's first child, and its first child is the
        // label with the code, for example FHV on the exit page.
        return ((TextView) ((LinearLayout) ad.getChildAt(0)).getChildAt(0)).getText().toString();
    }

    @Test
    public void splashOpensTheExitPageWhichForwardsHomeOnce() {
        // Taken before setup so the wait below is measured from the splash's start, not from after
        // setup.
        long start = SystemClock.uptimeMillis();
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        View image = shadowOf(splash).getContentView();
        assertEquals(R.drawable.splash, shadowOf(image.getBackground()).getCreatedFromResId());
        splash.onBackPressed();
        // Idles until 2999 ms after start: if setup took 40 ms, this idles 2959 ms. By then the
        // splash must not have finished or started anything, even after Back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + 2999 - SystemClock.uptimeMillis()));
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());

        // The extra 100 ms carries past the splash delay, so it finishes and its queued start is
        // ExitPage_0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(splash.isFinishing());
        Intent exit = started(ExitPage_0.class);
        // The exit page built from that intent forwards to HomePage_1. A second one built from the
        // same intent starts nothing, so the forward happens only once.
        Robolectric.buildActivity(ExitPage_0.class, exit).setup();
        started(HomePage_1.class);
        Robolectric.buildActivity(ExitPage_0.class, exit).setup();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void exitPageShowsItsStripAndButtons() {
        ExitPage_0 page = Robolectric.buildActivity(ExitPage_0.class).setup().get();
        // FHV is the code the exit page gives the app wall.
        assertEquals("FHV", stripCode(page.findViewById(R.id.Ad)));
        page.findViewById(R.id.preview).performClick();
        started(PreviewScreen.class);
        page.findViewById(R.id.home).performClick();
        started(HomePage_1.class);
        // Back alone must not close the exit page; only the exit button finishes it.
        page.onBackPressed();
        assertFalse(page.isFinishing());
        page.findViewById(R.id.exit).performClick();
        assertTrue(page.isFinishing());

        // When offline, the exit page adds no strip, so the Ad container has no children.
        offline();
        page = Robolectric.buildActivity(ExitPage_0.class).setup().get();
        assertEquals(0, ((LinearLayout) page.findViewById(R.id.Ad)).getChildCount());
    }

    @Test
    public void previewShowsItsImageAndATapSaysThereAreNoMore() {
        PreviewScreen preview = Robolectric.buildActivity(PreviewScreen.class).setup().get();
        View image = shadowOf(preview).getContentView();
        // getCreatedFromResId tells which drawable the content view's background was built from.
        assertEquals(R.drawable.preview, shadowOf(image.getBackground()).getCreatedFromResId());
        image.performClick();
        assertEquals("No More Images", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homePageLeadsToPrivacyAndOnThroughAboutAndPromoToTheVideos() {
        HomePage_1 home = Robolectric.buildActivity(HomePage_1.class).setup().get();
        // The home page builds its strip with ENJ.
        assertEquals("ENJ", stripCode(home.findViewById(R.id.Ad)));
        home.findViewById(R.id.privacy).performClick();
        started(PrivacyPolicy.class);
        home.findViewById(R.id.next).performClick();
        Intent about = started(AboutPage_2.class);
        Robolectric.buildActivity(AboutPage_2.class, about).setup().get().findViewById(R.id.next).performClick();
        Intent promo = started(PromoPage_3.class);
        Robolectric.buildActivity(PromoPage_3.class, promo).setup().get().findViewById(R.id.next).performClick();
        started(VideoPage_4.class);

        // Back finishes home and opens the exit page with clear-top and single-top. An exit page
        // already in the stack is reused instead of being stacked again. The flags must match
        // exactly.
        home.onBackPressed();
        assertTrue(home.isFinishing());
        Intent exit = started(ExitPage_0.class);
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, exit.getFlags());
    }

    @Test
    public void privacyPolicyLoadsOnlineAndAsksForTheInternetOffline() {
        PrivacyPolicy policy = Robolectric.buildActivity(PrivacyPolicy.class).setup().get();
        WebView web = (WebView) shadowOf(policy).getContentView();
        assertEquals("https://policy.example/privacy", shadowOf(web).getLastLoadedUrl());

        offline();
        // A second policy page built while offline shows the toast.
        Robolectric.buildActivity(PrivacyPolicy.class).setup();
        assertEquals("Please, Connect To Internet", ShadowToast.getTextOfLatestToast());
    }
}
