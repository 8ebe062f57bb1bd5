/*
 * Stand-in for Google Mobile Ads' AdView under the R8 name the app's code uses (z2.g_2); no
 * registry here serves the SDK. Not the real SDK: a plain "Ad" placeholder (see z2.i_2).
 */
package z2;

import android.content.Context;

public final class g_2 extends i_2 {
    public g_2(Context context) {
        super(context);
    }

    public void setAdSize(f size) {
        // Can be set again, unlike the SDK's once-only setAdSize().
        this.adSize = size;
        requestLayout();
    }

    public void setAdUnitId(String id) {
        this.adUnitId = id;
    }
}
