/*
 * Carries a raw Map as one Serializable Intent extra; its keys and values must be serializable
 * too.
 */
package com.valsarix.zkzntravelapp.utils;

import java.io.Serializable;
import java.util.Map;

/**
 * 可序列化的Map，用于在Intent中传递Map
 */
public class SerializableMap implements Serializable {
    private Map map;

    public Map getMap() {
        return map;
    }

    public void setMap(Map map) {
        this.map = map;
    }
}
