/*
 * List of ethnic groups, each holding an id and a name. DataBean has a constructor, so entries can
 * be built in code as well as parsed from JSON.
 */
package com.talritix.renda.others.mine.model;

import java.util.List;

/** Ethnic groups read from the asset nation.json. */
public class NationModel {

    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private int id;
        private String name;

        public DataBean(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public int getId() { return id; }

        public String getName() { return name; }
    }
}
