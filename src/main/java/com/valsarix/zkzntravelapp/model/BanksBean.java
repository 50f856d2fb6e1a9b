/*
 * Bank list reply: code and msg, plus banks that each carry a name, a logo and a selected flag.
 */
package com.valsarix.zkzntravelapp.model;

import java.util.List;

/**
 * 二类户开户行列表
 */
public class BanksBean {

    private String code;
    private String msg;
    private List<ResultBean> result;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String bankName;
        private String bankLogo;
        /**
         * The only field with a setter. It is false until set and is used to mark a choice within
         * a list.
         */
        private boolean selected;

        public String getBankName() {
            return bankName;
        }

        public String getBankLogo() {
            return bankLogo;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
