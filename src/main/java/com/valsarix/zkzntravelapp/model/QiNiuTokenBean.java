/*
 * Upload credential reply. Callers reach imgHome and token through getResult(), which stays null
 * if no result was filled.
 */
package com.valsarix.zkzntravelapp.model;

/**
 * 七牛上传凭证：{code, msg, result{imgHome, token}}
 */
public class QiNiuTokenBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /** 图片访问地址前缀 */
        private String imgHome;
        private String token;

        public String getImgHome() {
            return imgHome;
        }

        public String getToken() {
            return token;
        }
    }
}
