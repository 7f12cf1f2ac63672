/*
 * Holds the fixed list of four wallpaper categories, each tied by index to an assets file, and
 * reads those files into YouxiModel lists. getlisttype builds the category strip and getlist
 * serves one category's grid by tag. Both read the assets files again on each call, as nothing is
 * cached.
 */
package fei.ri.xfive.entity;

import fei.ri.xfive.App;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * A wallpaper category, and the wallpapers that the JSON files in assets list.
 */
public class Bizhi {
    /**
     * TAGS and FILES are matched by index, so they must keep the same length and order.
     */
    private static final String[] TAGS = {"爱情", "可爱", "动漫", "风景"};
    private static final String[] FILES = {"aiqing.json", "keai.json", "dongman.json", "fengjing.json"};

    public String tag;
    public String imgurl;

    /** The categories, each shown by its first wallpaper. */
    public static List<Bizhi> getlisttype() {
        List<Bizhi> list = new ArrayList<>();
        for (int i = 0; i < TAGS.length; i++) {
            Bizhi bizhi = new Bizhi();
            bizhi.tag = TAGS[i];
            // Parses the whole file only for its first image; a file holding an empty array throws
            // IndexOutOfBoundsException here.
            bizhi.imgurl = getlistm(FILES[i]).get(0).getImg();
            list.add(bizhi);
        }
        return list;
    }

    /** The wallpapers of the category with this tag. */
    public static List<YouxiModel> getlist(String tag) {
        for (int i = 0; i < TAGS.length; i++) {
            if (TAGS[i].equals(tag)) {
                return getlistm(FILES[i]);
            }
        }
        // An unknown or null tag falls through to an empty list.
        return new ArrayList<>();
    }

    /** The wallpapers in an assets file: a JSON array of objects whose "img" is the image address. */
    public static List<YouxiModel> getlistm(String file) {
        List<YouxiModel> list = new ArrayList<>();
        try (InputStream in = App.getContext().getAssets().open(file)) {
            // The "\\A" delimiter matches only at the start of input, so next() returns the whole
            // file as one token.
            JSONArray array = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            for (int i = 0; i < array.length(); i++) {
                list.add(new YouxiModel(array.getJSONObject(i).getString("img")));
            }
        } catch (java.io.IOException | JSONException e) {
            // A missing file or bad JSON becomes an unchecked exception, so callers never get an
            // empty list for a broken file.
            throw new IllegalStateException("bad wallpaper file " + file, e);
        }
        return list;
    }
}
