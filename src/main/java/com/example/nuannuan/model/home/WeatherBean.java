/*
 * Model of a weather response that mirrors its JSON nesting: weather to realtime, warning to
 * alerts, aqi to realtimeAqi, and indexOfLife to indexes to details. Every class has getters only,
 * so values come from parsing. Any nested object or list missing from the response stays null, so
 * each level should be checked before going deeper.
 */
package com.example.nuannuan.model.home;

import java.util.List;

/**
 * Weather of the place nearest to the device: now, warnings, air quality and life indexes (ct clothes, fs sun, yd umbrella).
 */
public class WeatherBean {
    private WeatherDTO weather;
    private WarningDTO warning;
    private AqiDTO aqi;
    /**
     * This is a string as sent. This model does no mapping from it to an image.
     */
    private String icon;
    private IndexOfLifeDTO indexOfLife;

    public WeatherDTO getWeather() {
        return weather;
    }

    public WarningDTO getWarning() {
        return warning;
    }

    public AqiDTO getAqi() {
        return aqi;
    }

    public String getIcon() {
        return icon;
    }

    public IndexOfLifeDTO getIndexOfLife() {
        return indexOfLife;
    }

    public static class WeatherDTO {
        private String location;
        private RealtimeDTO realtime;

        public String getLocation() {
            return location;
        }

        public RealtimeDTO getRealtime() {
            return realtime;
        }

        public static class RealtimeDTO {
            /**
             * Temperatures are ints, so a missing value reads as 0 and cannot be told apart from a
             * real 0 degrees.
             */
            private int temp;
            private String text;
            private int high;
            private int low;
            /**
             * Humidity and the wind values stay strings as sent. The underscore names match the
             * JSON keys, because Gson maps field names directly.
             */
            private String rh;
            private String wind_dir;
            private String wind_class;

            public int getTemp() {
                return temp;
            }

            public String getText() {
                return text;
            }

            public int getHigh() {
                return high;
            }

            public int getLow() {
                return low;
            }

            public String getRh() {
                return rh;
            }

            public String getWind_dir() {
                return wind_dir;
            }

            public String getWind_class() {
                return wind_class;
            }
        }
    }

    public static class WarningDTO {
        /**
         * This list is null when the response has no warning list, so check it before counting
         * alerts.
         */
        private List<AlertsDTO> alerts;

        public List<AlertsDTO> getAlerts() {
            return alerts;
        }

        public static class AlertsDTO {
            private String type;

            public String getType() {
                return type;
            }
        }
    }

    public static class AqiDTO {
        private RealtimeAqiDTO realtimeAqi;

        public RealtimeAqiDTO getRealtimeAqi() {
            return realtimeAqi;
        }

        public static class RealtimeAqiDTO {
            /**
             * The air-quality level is kept as a string, not a number.
             */
            private String aqi_level;

            public String getAqi_level() {
                return aqi_level;
            }
        }
    }

    public static class IndexOfLifeDTO {
        private List<IndexesDTO> indexes;

        public List<IndexesDTO> getIndexes() {
            return indexes;
        }

        public static class IndexesDTO {
            /**
             * Each index holds a list of details. To find one kind of index, walk every index and
             * its details and match on type.
             */
            private List<DetailsDTO> details;

            public List<DetailsDTO> getDetails() {
                return details;
            }

            public static class DetailsDTO {
                /**
                 * type names the kind of index, and detail is the text shown for it.
                 */
                private String type;
                private String detail;

                public String getType() {
                    return type;
                }

                public String getDetail() {
                    return detail;
                }
            }
        }
    }
}
