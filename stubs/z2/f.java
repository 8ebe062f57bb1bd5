/*
 * Stand-in for Google Mobile Ads' AdSize under the R8 name the app's code uses (z2.f); no registry
 * here serves the SDK. Not the real SDK: only the size of the placeholder.
 */
package z2;

public final class f {
    /** BANNER, 320 x 50 dp. */
    public static final f h = new f(320, 50);

    /**
     * Public fields here, where the SDK's AdSize offers getWidth() instead.
     */
    public final int width;
    public final int height;

    public f(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
