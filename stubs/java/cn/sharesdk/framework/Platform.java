// Stand-in for ShareSDK (cn.sharesdk), which no registry serves; share is a social service that is
// not rebuilt. A platform the app shares to: its name and the client app that does the share.
package cn.sharesdk.framework;

public class Platform {
    public static final int ACTION_SHARE = 9;
    private final String name;
    public final String clientPackage;

    protected Platform(String name, String clientPackage) {
        this.name = name;
        this.clientPackage = clientPackage;
    }

    public String getName() {
        return name;
    }
}
