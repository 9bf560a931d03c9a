/*
 * Holds one static int constant for use by other code.
 */
package app.res.ids;

public abstract class ResourceIds {
    public static final int bannerAdLayoutId = 2131296782;
}
