/*
 * Creates a "feedback" folder under the app's cache directory when initFeedbackDir is called.
 * getFeedbackDir returns null until initFeedbackDir has run with a non-null context.
 */
package com.didichuxing.afanty.feedback.util;

import android.content.Context;

import java.io.File;

public class FeedbackDirs {


    private static File feedbackDir;


    public static void initFeedbackDir(Context context){
        if(context == null){
            return;
        }
        File appDir = context.getCacheDir();
        feedbackDir = new File(appDir, "feedback");

        ensureDirectory(feedbackDir);
    }

    public static File getFeedbackDir(){
        return feedbackDir;
    }

    public static void ensureDirectory(File file){
        if (!file.exists()) {
            file.mkdirs();
        }

    }

}
