/*
 * Live weather reply read by MainPresenter: lives lists entries, each holding the weather text and
 * temperature as strings.
 */
package com.talritix.renda.others.mvp.model;

import java.util.List;

/** Live weather response (v3/weather/weatherInfo). */
public class IndexWeatherModel {

    private List<WeatherModel> lives;

    public List<WeatherModel> getLives() { return lives; }

    public static class WeatherModel {
        private String weather;
        /**
         * Kept as a string, so no numeric parsing happens here.
         */
        private String temperature;

        public String getWeather() { return weather; }

        public String getTemperature() { return temperature; }
    }
}
