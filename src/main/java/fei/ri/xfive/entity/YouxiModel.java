/*
 * Holds one image address, set once by Bizhi.getlistm and read by GridAdapter.
 */
package fei.ri.xfive.entity;

/**
 * A wallpaper.
 */
public class YouxiModel {
    private final String img;

    public YouxiModel(String img) {
        this.img = img;
    }

    public String getImg() {
        return img;
    }
}
