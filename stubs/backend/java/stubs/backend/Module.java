// Part of the backend stand-in (see Backend): each module serves the endpoints of one area.
package stubs.backend;

public interface Module {
    /** Every module the backend registers at its start. */
    Module[] ALL = {
            new AppApi(),
            new UserApi(),
            new QaApi(),
            new SecondAccountApi(),
            new Payments(),
            new CardApi(),
            new WebApi(),
            new CircleApi(),
            new TransitApi(),
            new NfcApi(),
            new FaceApi(),
            new ShopApi(),
            new QiniuApi(),
            new FeedbackApi(),
            new WalletApi(),
    };

    void register(Backend backend);
}
