/*
 * Holds one fragment switch request; type defaults to ADD and addToBackStack to true.
 */
package com.talritix.renda.main.fgt;

public class FragmentParam {
    public enum TYPE {
        ADD,
        REPLACE
    }

    public Class<?> cls;
    public BaseFragment from;
    public TYPE type = TYPE.ADD;
    public boolean addToBackStack = true;
    public Object data;
}
