// Stand-in for the Google Mobile Ads SDK, which no registry here serves: a plain box in place of
// a banner, which shows the word "Ad" once an ad has been asked for.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdView extends TextView {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the text Ad; the SDK fetches a banner.
     */
    public void loadAd(AdRequest request) {
        setText("Ad");
    }
}
