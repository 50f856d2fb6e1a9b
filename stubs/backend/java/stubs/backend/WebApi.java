// Part of the backend stand-in (see Backend): what the web pages' area calls — invite friends (the
// user's invite link as a QR code, ride coupons earned, invite records) and the users' messages by
// type. Seeded from data/web.json.
package stubs.backend;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class WebApi implements Module {
    private final Map<String, Object> seed = Backend.seed("web");
    /** inviter, invitee phone, createTime */
    public final List<Map<String, Object>> invites = Backend.rows(seed.get("invites"));
    /** loginId, type, title, content, createTime */
    public final List<Map<String, Object>> messages = Backend.rows(seed.get("messages"));

    @Override
    public void register(Backend b) {
        b.route("user/toInvitedPage", call -> {
            String user = call.user();
            String spreadUrl = seed.get("spreadPage") + "?inviteCode=" + user;
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("qrCode", qrPng(spreadUrl));
            page.put("spreadUrl", spreadUrl);
            page.put("rideNum", invitesOf(user).size() * rides());
            return page;
        });
        b.route("user/getMyInviteRecordList", call -> {
            List<Map<String, Object>> records = new ArrayList<>();
            for (Map<String, Object> invite : invitesOf(call.user())) {
                Map<String, Object> record = new LinkedHashMap<>();
                String phone = (String) invite.get("phone");
                record.put("phone", phone.substring(0, 3) + "****" + phone.substring(7));
                record.put("createTime", invite.get("createTime"));
                record.put("reward", "得" + rides() + "张乘车券");
                records.add(record);
            }
            return records;
        });
        b.route("rideCard/getTypeMsgList", call -> {
            String user = call.user();
            String type = call.need("type", "消息类型");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> m : messages) {
                if (user.equals(m.get("loginId")) && type.equals(m.get("type"))) list.add(m);
            }
            return list;
        });
    }

    /** Ride coupons the inviter gets for each invite. */
    private int rides() {
        return ((Double) seed.get("ridesPerInvite")).intValue();
    }

    private List<Map<String, Object>> invitesOf(String user) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> invite : invites) {
            if (user.equals(invite.get("inviter"))) list.add(invite);
        }
        return list;
    }

    /** The text as a QR code, a Base64 PNG. */
    private static String qrPng(String text) throws Backend.Refused {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
            for (int x = 0; x < m.getWidth(); x++) {
                for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(img, "png", png);
            return Base64.getEncoder().encodeToString(png.toByteArray());
        } catch (WriterException | IOException e) {
            throw new Backend.Refused("二维码生成失败");
        }
    }
}
