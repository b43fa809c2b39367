/*
 * Plain holder of a promoted app's code, package name, title, description and two drawable ids.
 * The constructor sets every field, and the fields stay public, so any reader can change them.
 */
package com.talmeza.sentencemaster.sm.modals;

/**
 * One app shown in the promotion lists of PromoteHelper.
 */
public class AppPromote {
    public String code;
    public String packageName;
    public String title;
    public String description;
    public int drawableID1;
    public int drawableID2;

    public AppPromote(String code, String packageName, String title, String description, int drawableID1, int drawableID2) {
        this.code = code;
        this.packageName = packageName;
        this.title = title;
        this.description = description;
        this.drawableID1 = drawableID1;
        this.drawableID2 = drawableID2;
    }
}
