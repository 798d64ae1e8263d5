/*
 * Native ad layout variants; NativeAdLoader special-cases only AD_MODEL_LIGHT_BIG.
 */
package app.ads.model;

public enum AdModel {
    AD_MODEL_LARGE,
    AD_MODEL_BIG,
    AD_MODEL_LIGHT_BIG,
    AD_MODEL_LIGHT_MIDDLE,
    AD_MODEL_MIDDLE
}
