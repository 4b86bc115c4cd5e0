/*
 * Models a three-level place tree: a region list whose items hold cities, whose items hold
 * districts. Each level has a name, and the lower levels are reached through getCities and
 * getDistricts.
 */
package com.talritix.renda.main.model;

import java.util.List;

/** Province/city/district tree read from the asset china-city-area-zip.min.json. */
public class RegionJson {

    private List<RegionBean> region;

    public List<RegionBean> getRegion() { return region; }

    /**
     * A province: its name and its cities.
     */
    public static class RegionBean {
        private String name;
        private List<CitiesBean> cities;

        public String getName() { return name; }

        public List<CitiesBean> getCities() { return cities; }

        public static class CitiesBean {
            private String name;
            private List<DistrictsBean> districts;

            public String getName() { return name; }

            public List<DistrictsBean> getDistricts() { return districts; }

            /**
             * The deepest level, a district, which carries only its name.
             */
            public static class DistrictsBean {
                private String name;

                public String getName() { return name; }
            }
        }
    }
}
