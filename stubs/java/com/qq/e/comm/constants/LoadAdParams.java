// Stand-in for the GDT ad SDK (com.qq.e), an ad service that is not rebuilt: it answers "no ad".
package com.qq.e.comm.constants;

import java.util.Map;

public class LoadAdParams {
    public void setPassThroughInfo(Map<String, String> info) {
    }
}
