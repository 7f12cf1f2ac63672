/*
 * A LitePal row saved by InputActivity; path holds the document uri as a string, which FileOpener
 * parses back.
 */
package fei.ri.xfive.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A book on the shelf: its file's name and the uri of the file.
 */
public class BookModel extends LitePalSupport {
    public String name;
    public String path;

    public String getPath() {
        return path;
    }
}
