/*
 * Value pair of icon name and function name stored in the function table.
 */
package com.valsarix.zkzntravelapp.dbhelper;

/**
 * 用户选择的功能：图标名和功能名
 */
public class EditBean {
    private String imgName;
    private String tvName;
    /**
     * Not persisted, so beans read from AllDao always start with false.
     */
    private boolean isAdd;

    public EditBean(String imgName, String tvName) {
        this.imgName = imgName;
        this.tvName = tvName;
    }

    public String getImgName() {
        return imgName;
    }

    public String getTvName() {
        return tvName;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    @Override
    public String toString() {
        // The isAdd flag is not included in this text.
        return "EditBean{imgName='" + imgName + "', tvName='" + tvName + "'}";
    }
}
