/*
 * Shows one chapter PDF from the app's assets in a vertically scrolling viewer, with a banner ad
 * and an interstitial ad. onCreate reads the asset name and title from the launching Intent,
 * starts the banner request, assigns the viewer and calls loadPdf. loadPdf registers this activity
 * as the viewer's load and page-change listener. When loading finishes, loadComplete logs the
 * table of contents, and each page change stores the new page in currentPage, which loadPdf uses
 * as the opening page.
 */
package ncert.class10geographybookhindi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.shockwave.pdfium.PdfDocument;

import java.util.List;

public class Chapter1 extends AppCompatActivity 
        implements OnLoadCompleteListener, OnPageChangeListener {
    
    private static final String logTag = Chapter1.class.getSimpleName();
    PDFView pdfView;
    /**
     * Zero-based page index the viewer opens at. It starts at 0 and is kept up to date by
     * onPageChanged.
     */
    Integer currentPage = 0;
    String pdfName;
    private AdView adView;
    private InterstitialAd interstitialAd;
    
    /**
     * The asset name given to fromAsset is read again from the Intent's "pdfname" extra, and the
     * argument is only stored in the field.
     */
    private void loadPdf(String pdf) {
            
            String pdfName = this.getIntent().getStringExtra("pdfname");
            this.pdfName = pdf;
        // onLoad and onPageChange route the viewer's callbacks to loadComplete and onPageChanged.
        // The pages scroll vertically with 50 units of spacing between them.
        pdfView.fromAsset(pdfName)
                .defaultPage(currentPage)
                .enableSwipe(true)
                .swipeHorizontal(false) 
                .onLoad(this) 
                .enableAnnotationRendering(true) 
                .onPageChange(this) 
                .spacing(50) 
                .scrollHandle(new DefaultScrollHandle(this))
                .load();
    }
    
    
        public void loadInterstitialAd() {
        
            // Loading runs asynchronously, so the field is set only inside the callback below.
            InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.d("OttoAdLog", loadAdError.getMessage());
                    // Clearing the field on failure leaves it null until a later load succeeds.
                    interstitialAd = null;
                }

                @Override
                public void onAdLoaded(InterstitialAd ad) {
                    interstitialAd = ad;
                    Log.d("OttoAdLog", "onAdLoaded");
                    // Show the interstitial as soon as it has loaded
                    interstitialAd.show(Chapter1.this);
                }
            });
        }
    
    
    public void logBookmarks(List<PdfDocument.Bookmark> bookmarks, String sep) {
        for (PdfDocument.Bookmark b : bookmarks) {
            // Logs each bookmark at error level with its depth as dashes, e.g. "- Intro, p 0" for
            // a top-level entry.
            Log.e(logTag, String.format("%s %s, p %d", sep, b.getTitle(), b.getPageIdx()));
            if (b.hasChildren()) {
                // Each nesting level adds one dash, so a child of that entry logs as "-- Sub, p
                // 2".
                logBookmarks(b.getChildren(), sep + "-");
            }
        }
    }
    
        @Override
        public void loadComplete(int totalPages) {
            pdfView.getDocumentMeta();
            // The walk starts with one dash, so top-level bookmarks print with a single "-".
            logBookmarks(pdfView.getTableOfContents(), "-");
        }

        @Override
        public void onPageChanged(int page, int totalPages) {
                currentPage = page;
        }

    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter1);
        // FLAG_SECURE keeps the page content out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        
        // The Mobile Ads SDK is initialised before the banner request is built.
        MobileAds.initialize(this);
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        
        Intent intent = getIntent();
        String pdfName = intent.getStringExtra("pdfname");
        String mainTitle = intent.getStringExtra("maintitle");
        
        // pdfView must be assigned before loadPdf, because loadPdf uses it directly.
        pdfView= findViewById(R.id.pdfView);
        loadPdf(pdfName);
        setTitle(mainTitle);
        loadInterstitialAd();
    }
    
    
}
