package com.pelsator.nilkanth.activitys;

/**
 * App-wide flags shared between screens.
 */
public class Constants {
    /** "1" makes CelebImageActivity load the section-wise gallery. */
    public static String Sectionwise_gallary_images = "";
    /** "Yes" or "No", as the server's ImageDownloadPermission last answered. */
    public static String Cheeckdonload = "No";
}
