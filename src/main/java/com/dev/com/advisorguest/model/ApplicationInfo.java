/*
 * A plain holder for an app's package, activity, display name and icon, with no logic.
 */
package com.dev.com.advisorguest.model;

import android.graphics.drawable.Drawable;

public class ApplicationInfo {
    public String packageName;
    public String activityName;
    public String appName;
    public Drawable appIcon;

}
