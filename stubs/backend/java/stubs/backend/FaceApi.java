// Part of the backend stand-in (see Backend): the face service (刷脸, on its own port 56666): whether
// the user registered a face, the quality check of a photo, registering and replacing it. A photo must
// be a picture that decodes and is at least minSide pixels each way (data/face.json).
package stubs.backend;

import java.io.ByteArrayInputStream;
import java.awt.image.BufferedImage;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class FaceApi implements Module {
    private final Map<String, Object> seed = Backend.seed("face");
    public final List<Map<String, Object>> faces = Backend.rows(seed.get("faces"));

    @Override
    public void register(Backend b) {
        b.listen(56666);
        b.route("facepay/findRegister", call -> {
            Map<String, Object> face = face(call.user());
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("isRegister", face != null);
            result.put("registerTime", face == null ? "" : face.get("registerTime"));
            return result;
        });
        b.route("facepay/checkFace", call -> {
            call.user();
            photo(call);
            return null;
        });
        b.route("facepay/register", call -> {
            String loginId = call.user();
            if (face(loginId) != null) throw new Backend.Refused("已注册人脸，请更新人脸照片");
            Map<String, Object> face = new LinkedHashMap<>();
            face.put("loginId", loginId);
            faces.add(face);
            save(face, call);
            return null;
        });
        b.route("facepay/updatePhoto", call -> {
            Map<String, Object> face = face(call.user());
            if (face == null) throw new Backend.Refused("尚未注册人脸");
            save(face, call);
            return null;
        });
    }

    private Map<String, Object> face(String loginId) {
        for (Map<String, Object> f : faces) if (loginId.equals(f.get("loginId"))) return f;
        return null;
    }

    private void save(Map<String, Object> face, Backend.Call call) throws Backend.Refused {
        face.put("photo", photo(call));
        face.put("registerTime", Payments.now());
    }

    private String photo(Backend.Call call) throws Backend.Refused {
        String photo = call.need("photo", "人脸照片");
        BufferedImage image;
        try {
            image = ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(photo)));
        } catch (Exception e) {
            image = null;
        }
        int min = ((Number) seed.get("minSide")).intValue();
        if (image == null || image.getWidth() < min || image.getHeight() < min) {
            throw new Backend.Refused("002", "照片不清晰，请正对镜头重新拍摄");
        }
        return photo;
    }
}
