/*
 * Stand-in for Google Mobile Ads' BaseAdView under the R8 name the app's code uses (z2.i_2); no
 * registry here serves the SDK. Not the real SDK: it shows a plain "Ad" placeholder and talks to
 * no ad network. Members under the code's names: a destroy, b loadAd, c pause, d resume.
 */
package z2;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class i_2 extends FrameLayout {
    /** The placeholder's text. */
    public final TextView placeholder;
    public f adSize;
    public String adUnitId;
    public boolean loaded;
    public boolean paused;
    public boolean destroyed;

    public i_2(Context context) {
        super(context);
        placeholder = new TextView(context);
        placeholder.setText("Ad");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setTextColor(Color.DKGRAY);
        placeholder.setBackgroundColor(Color.LTGRAY);
        placeholder.setContentDescription("Ad");
        addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = adSize == null ? 50 : adSize.height;
        float density = getResources().getDisplayMetrics().density;
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Math.round(height * density), MeasureSpec.EXACTLY));
    }

    /** destroy(). */
    public void a() {
        // Only sets a flag and the view keeps working, where the SDK's destroy() releases the ad.
        destroyed = true;
    }

    /** loadAd(request): shows the placeholder. */
    public void b(e_2 request) {
        // Ignores the request and fetches nothing, where the SDK requests an ad over the network.
        loaded = true;
        placeholder.setVisibility(VISIBLE);
    }

    /** pause(). */
    public void c() {
        paused = true;
    }

    /** resume(). */
    public void d() {
        paused = false;
    }
}
