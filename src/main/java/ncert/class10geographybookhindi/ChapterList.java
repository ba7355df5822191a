/*
 * Shows the chapter menu with a banner ad and opens the chosen chapter in the PDF viewer. There
 * are seven handlers, and each takes a View, which is the signature Android uses for onClick
 * handlers declared in layouts. Each handler starts the same Chapter1 activity with two extras:
 * "pdfname", the asset file to load, and "maintitle", the title for the viewer's bar. To add a
 * chapter, bundle its PDF asset and add a handler that sends matching extras.
 */
package ncert.class10geographybookhindi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class ChapterList extends AppCompatActivity {
    private AdView adView;
    
    public void chapter_1(View view) {
        // Every chapter opens in this one activity class, and only the extras differ between
        // chapters.
        Intent i = new Intent(this, Chapter1.class);
        // The key strings must match the ones Chapter1 reads, or the viewer gets a null asset name
        // or title.
        i.putExtra("pdfname", "NCERT-Books-for-Class-10-Geography-in-Hindi-Medium-Chapter-1.pdf");
        i.putExtra("maintitle", "1. संसाधन एवं विकास");
    startActivity(i);        
    }
	public void chapter_2(View view) {
        Intent i = new Intent(this, Chapter1.class);
        i.putExtra("pdfname", "NCERT-Books-for-Class-10-Geography-in-Hindi-Medium-Chapter-2.pdf");
        i.putExtra("maintitle", "2. वन एवं वन्य जीव संसाधन");
    startActivity(i);        
    }
	public void chapter_3(View view) {
        Intent i = new Intent(this, Chapter1.class);
        i.putExtra("pdfname", "NCERT-Books-for-Class-10-Geography-in-Hindi-Medium-Chapter-3.pdf");
        i.putExtra("maintitle", "3. जल संसाधन");
    startActivity(i);        
    }
	public void chapter_4(View view) {
        Intent i = new Intent(this, Chapter1.class);
        i.putExtra("pdfname", "NCERT-Books-for-Class-10-Geography-in-Hindi-Medium-Chapter-4.pdf");
        i.putExtra("maintitle", "4. कृषि");
    startActivity(i);        
    }
	public void chapter_5(View view) {
        Intent i = new Intent(this, Chapter1.class);
        i.putExtra("pdfname", "NCERT-Books-for-Class-10-Geography-in-Hindi-Medium-Chapter-5.pdf");
        i.putExtra("maintitle", "5. खनिज तथा ऊर्जा संसाधन");
    startActivity(i);        
    }
	public void chapter_6(View view) {
        Intent i = new Intent(this, Chapter1.class);
        i.putExtra("pdfname", "NCERT-Books-for-Class-10-Geography-in-Hindi-Medium-Chapter-6.pdf");
        i.putExtra("maintitle", "6. विनिर्माण उद्योग");
    startActivity(i);        
    }
	public void chapter_7(View view) {
        Intent i = new Intent(this, Chapter1.class);
        i.putExtra("pdfname", "NCERT-Books-for-Class-10-Geography-in-Hindi-Medium-Chapter-7.pdf");
        i.putExtra("maintitle", "7. राष्ट्रीय अर्थव्यवस्था की जीवन रेखाएँ");
    startActivity(i);        
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_list);
        // Sets a fixed Hindi title for the chapter menu screen.
        setTitle("कक्षा 10 भूगोल - अध्याय");
        
        // The SDK is initialised before the banner ad is requested, as in the viewer screen.
        MobileAds.initialize(this);
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }
}
