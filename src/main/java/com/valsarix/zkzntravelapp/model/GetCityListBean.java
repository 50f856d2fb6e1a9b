/*
 * City wrapper: only the nested ResultBean has members, a name and a code fixed at construction.
 */
package com.valsarix.zkzntravelapp.model;

/**
 * 城市
 */
public class GetCityListBean {

    public static class ResultBean {
        private String name;
        private String code;

        public ResultBean(String name, String code) {
            this.name = name;
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        @Override
        public String toString() {
            // For example, name "A" and code "1" give ResultBean{name='A', code='1'}.
            return "ResultBean{name='" + name + "', code='" + code + "'}";
        }
    }
}
