/*
 * Four fixed lists of four book names, one list per home tab button, each built by the shared list
 * helper. HomeTest compares its rows against these same calls, so a change of names or order shows
 * up on both sides.
 */
package fei.ri.xfive.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A name on the home tab. Each list is new on every call, as the adapter keeps and changes the one
 * it is given.
 */
public class DataModel {
    public String name;

    /**
     * The order of the arguments is the order of the rows.
     */
    private static List<DataModel> list(String... names) {
        List<DataModel> list = new ArrayList<>();
        for (String name : names) {
            DataModel model = new DataModel();
            model.name = name;
            list.add(model);
        }
        return list;
    }

    public static List<DataModel> getData() {
        return list("西游记", "封神演义", "聊斋志异", "镜花缘");
    }

    public static List<DataModel> getDiEr() {
        return list("围城", "骆驼祥子", "子夜", "边城");
    }

    public static List<DataModel> getDiSan() {
        return list("红楼梦", "西厢记", "牡丹亭", "浮生六记");
    }

    public static List<DataModel> getDisi() {
        return list("三国演义", "水浒传", "东周列国志", "儒林外史");
    }
}
