package com.ixvafen.byy.widget;

import com.ixvafen.byy.beans.CityBean;
import com.ixvafen.byy.utils.CharacterParser;

import java.util.Comparator;

/**
 * Orders cities by their index letter (topc), "#" after Z, and by the pinyin initials of the
 * name within a letter.
 */
public class PingyinCityComparator implements Comparator<CityBean> {
    private final CharacterParser parser = CharacterParser.getInstance();

    @Override
    public int compare(CityBean o1, CityBean o2) {
        boolean other1 = "#".equals(o1.topc);
        boolean other2 = "#".equals(o2.topc);
        if (other1 != other2) {
            return other1 ? 1 : -1;
        }
        // topc must be set on every city, since a null one throws here. Symbols other than "#"
        // order by character code.
        int letter = o1.topc.compareTo(o2.topc);
        // Pinyin is recomputed for both names on every comparison of the sort.
        return letter != 0 ? letter : parser.getSelling(o1.area_name).compareTo(parser.getSelling(o2.area_name));
    }
}
