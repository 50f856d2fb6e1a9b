/*
 * Riding record screen for electronic cards; it reuses CardRidingRecordActivity and only supplies
 * the records endpoint.
 */
package com.valsarix.zkzntravelapp.activitys;

import com.valsarix.zkzntravelapp.utils.Urls;

/**
 * 电子卡乘车记录，extras：id 卡id，cardName 卡名
 */
public class DSCardRidingRecordActivity extends CardRidingRecordActivity {
    @Override
    protected String recordUrl() {
        return Urls.DSRidingRecord;
    }
}
