/*
 * Runs the app under Robolectric, starting from the launcher intent and reading the chapter
 * buttons from the layout that holds the ad view. open() clicks one of those buttons, takes the
 * intent that ChapterList started and builds Chapter1 from it. Chapter tests then check the title,
 * the window flags, the page count, the bookmark log and page tracking. The ad test relies on the
 * stub interstitial, whose load fails at once.
 */
package ncert.class10geographybookhindi;

import static android.view.WindowManager.LayoutParams.FLAG_SECURE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Set by launch(); open() reads it through shadowOf, so the launch must come first, which
     * open() does itself.
     */
    private ChapterList list;

    private ViewGroup launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("ncert.class10geographybookhindi");
        // Fails if the manifest's launcher activity is not ChapterList.
        assertEquals(ChapterList.class.getName(), intent.getComponent().getClassName());
        list = Robolectric.buildActivity(ChapterList.class, intent).setup().get();
        // The ad view's parent is the button container, so tests pick chapters by child index.
        return (ViewGroup) list.findViewById(R.id.adView).getParent();
    }

    private Chapter1 open(int index) {
        // Runs AsyncTask work inline on the calling thread, so its results are in place once
        // setup() returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        launch().getChildAt(index).performClick();
        return Robolectric.buildActivity(Chapter1.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    @Test
    public void startShowsChapterList() {
        ViewGroup layout = launch();
        assertEquals("कक्षा 10 भूगोल - अध्याय", list.getTitle());
        assertTrue(layout.getChildAt(6) instanceof Button);
        // Child 6 is a button and the ad view sits at 7, so the ad comes after the buttons.
        assertEquals(7, layout.indexOfChild(list.findViewById(R.id.adView)));
    }

    @Test
    public void buttonStartsChapter1WithItsExtras() {
        // Index 2 is the third chapter, whose PDF name ends in Chapter-3.
        Button button = (Button) launch().getChildAt(2);
        button.performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(Chapter1.class.getName(), intent.getComponent().getClassName());
        assertEquals("NCERT-Books-for-Class-10-Geography-in-Hindi-Medium-Chapter-3.pdf", intent.getStringExtra("pdfname"));
        assertEquals(button.getText().toString(), intent.getStringExtra("maintitle"));
    }

    @Test
    public void chapterShowsItsPdfSecurely() {
        Chapter1 chapter = open(2);
        assertEquals("3. जल संसाधन", chapter.getTitle());
        // Masking keeps only the secure bit, so this equals FLAG_SECURE only when that bit is set.
        assertEquals(FLAG_SECURE, chapter.getWindow().getAttributes().flags & FLAG_SECURE);
        assertEquals(3, chapter.pdfView.getPageCount());
    }

    @Test
    public void loadCompleteLogsBookmarksDepthFirst() {
        open(4).logBookmarks(List.of(), "-");
        assertEquals(2, ShadowLog.getLogsForTag("Chapter1").size());
        // The prefix doubled to "--" marks an entry one level below the first.
        assertEquals("-- Section 5.1, p 1", ShadowLog.getLogsForTag("Chapter1").get(1).msg);
    }

    @Test
    public void pageChangeUpdatesCurrentPage() {
        Chapter1 chapter = open(0);
        chapter.pdfView.jumpTo(2);
        // jumpTo takes a zero-based page index, the same number expected in currentPage.
        assertEquals(2, (int) chapter.currentPage);
    }

    @Test
    public void failedInterstitialIsLogged() {
        open(0);
        // startsWith allows for text after the stub's fixed failure message.
        assertTrue(ShadowLog.getLogsForTag("OttoAdLog").get(0).msg.startsWith("No ad server"));
    }
}
