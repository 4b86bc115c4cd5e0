/*
 * Orders SortModel items by their sort letter, putting "#" and missing letters before everything
 * else.
 */
package com.talritix.renda.ui.custumview.sortlist;

import java.util.Comparator;

/**
 * 按首字母排序，"#"(非字母开头)排在最前，与侧边栏"#"跳到顶部一致
 */
public class PinyinComparator implements Comparator<SortModel> {

    @Override
    public int compare(SortModel o1, SortModel o2) {
        // A null letter counts as "#", so it also sorts first.
        String l1 = o1.getSortLetters() == null ? "#" : o1.getSortLetters();
        String l2 = o2.getSortLetters() == null ? "#" : o2.getSortLetters();
        if (l1.equals(l2)) return 0;
        if (l1.equals("#")) return -1;
        if (l2.equals("#")) return 1;
        // Plain String order by char code: "A" comes before "B", and any lowercase letter comes
        // after every uppercase one.
        return l1.compareTo(l2);
    }
}
