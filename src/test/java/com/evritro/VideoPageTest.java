/*
 * Robolectric tests of the video page, served by a ContentStore whose data file each test
 * rewrites. serve points evritro.baseUrl at the store only once, since ApiClient reads it when it
 * first loads, and it writes the two-video default before every test. open builds the page and
 * polls the main looper until the list is filled or a toast reports a failure. The tests then tap
 * list items, share, rate and the back controls. They check the started intents, the toasts and
 * the ad logged on return.
 */
package com.evritro;

import static com.evritro.PagesTest.offline;
import static com.evritro.PagesTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.Button;

import contentstore.ContentStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class VideoPageTest {
    static File data;

    /** Points ApiClient, before it first loads, at a content-store stand-in that serves two videos. */
    @Before
    public void serve() throws IOException {
        if (data == null) {
            data = File.createTempFile("appdetails", ".json");
            System.setProperty("evritro.baseUrl", new ContentStore(data.getPath()).baseUrl());
        }
        // Account FHV, app Hindi Item Songs, with two videos whose content ids are v1 and v2. The
        // page must ask for exactly this account and app for the list to fill.
        serve("{'FHV': {'Hindi Item Songs': [{'heading': 'One', 'content': 'v1'}, {'heading': 'Two', 'content': 'v2'}]}}");
    }

    static void serve(String json) throws IOException {
        // Single quotes become double quotes, so the JSON can be written without escapes. Text
        // with no quotes, such as not json, is written unchanged.
        Files.write(data.toPath(), json.replace('\'', '"').getBytes());
    }

    /** Opens the video page and waits for the content store's answer on the main looper. */
    static ActivityController<VideoPage_4> open() throws InterruptedException {
        ActivityController<VideoPage_4> page = Robolectric.buildActivity(VideoPage_4.class).setup();
        // Runs at most 100 rounds of 50 ms, about five seconds. The sleep gives the request time
        // to finish off the main thread, and idle() runs what its answer posted. The loop stops
        // early once an adapter is set or any toast has been shown.
        for (int i = 0; i < 100 && page.get().adapter == null && ShadowToast.shownToastCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return page;
    }

    @Test
    public void listsOneButtonAVideoAndPlaysTheTappedOne() throws Exception {
        VideoPage_4 page = open().get();
        // One child per video: the two entries give two buttons, the first labelled One.
        assertEquals(2, page.recyclerView.getChildCount());
        assertEquals("One", ((Button) page.recyclerView.getChildAt(0)).getText());
        // Tapping the second video saves v2 under videoID and starts the player, which must load
        // the embed address ending in v2.
        page.recyclerView.getChildAt(1).performClick();
        Intent player = started(YouTubePlayer.class);
        WebView web = (WebView) shadowOf(Robolectric.buildActivity(YouTubePlayer.class, player).setup().get()).getContentView();
        assertEquals("https://www.youtube.com/embed/v2", shadowOf(web).getLastLoadedUrl());

        // When offline, a tap shows the connect toast and starts no player.
        offline();
        page.recyclerView.getChildAt(0).performClick();
        assertEquals("Please, Connect To Internet", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void anErrorAnswerOrAFailedRequestLeavesTheListEmpty() throws Exception {
        // {} holds no FHV account, so the store answers 404. not json cannot be read by the store,
        // so the request fails. Both must end with the same toast and no adapter.
        for (String json : new String[] {"{}", "not json"}) {
            serve(json);
            // Clears the last round's toast, so open() does not stop on it at once and the
            // assertion sees this round's toast.
            ShadowToast.reset();
            VideoPage_4 page = open().get();
            assertEquals("Some Thing Went Wrong", ShadowToast.getTextOfLatestToast());
            assertNull(page.recyclerView.getAdapter());
        }
    }

    @Test
    public void sharesRatesGoesBackAndShowsAnAdOnReturn() throws Exception {
        ActivityController<VideoPage_4> controller = open();
        VideoPage_4 page = controller.get();
        page.findViewById(R.id.share).performClick();
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Share goes through a chooser whose EXTRA_INTENT holds the send intent with the store
        // link.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=com.evritro"));
        page.findViewById(R.id.rate).performClick();
        Intent rate = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertTrue(rate.getDataString().endsWith("id=com.evritro"));

        // Clear-top removes the pages above an existing instance, and single-top hands it the
        // intent instead of creating a new one.
        int reuse = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
        page.findViewById(R.id.back_arrow).performClick();
        assertEquals(reuse, started(PromoPage_3.class).getFlags());
        page.findViewById(R.id.back).performClick();
        assertEquals(reuse, started(ExitPage_0.class).getFlags());

        // Leaving and returning runs the restart callbacks, after which a full-page ad log line
        // must exist.
        controller.pause().stop().restart();
        assertTrue(ShadowLog.getLogsForTag("StartAppAd").stream().anyMatch(log -> log.msg.startsWith("full-page ad")));
        // Back finishes the video page and, like the back arrow, reopens PromoPage_3 with the
        // reuse flags.
        page.onBackPressed();
        assertTrue(page.isFinishing());
        assertEquals(reuse, started(PromoPage_3.class).getFlags());
    }
}
