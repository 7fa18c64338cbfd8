// Endpoints of the app's ad engine: ad config, self-operated ad config and comments, and the
// own ad exchange with its tracking and creative.
//   POST /ad/config            body {adPosition, ...}   -> success, data Base64(gzip({"rl": [position configs]}))
//                                                        (com.comm.ads.config.OsAdConfigRequest)
//   GET  /ad/yyw/config?operateId=a,b,   -> success, data gzip(json list) carried as ISO-8859-1 text (requestYywConfig)
//   POST /ad/yyw/comment/add, GET /ad/yyw/action?adsenseId=  -> success, no data
//   GET  /ad/yyw/comment?adsenseId=      -> success, data Base64(gzip("[]"))
//   POST /ad/v5  exchange request {id, app, device, user, imp{tagid,...}} -> {code:100, msg, bid{price, banner{iurl,w,h},
//        landingUrl, showTrackers[], clickTrackers[]}} (unnamed.AdxRequestClient; the app's setting R.string.ad_adx_url)
//   GET  /ad/track?e=show|click  -> success; the click tracker carries the click's macros (down=__DOWN_X__,__DOWN_Y__)
//   GET  /ad/creative.png  -> the bid's picture (a solid placeholder); GET /ad/landing -> the bid's landing page (HTML)
// AdEndpoints.CLOSED_POSITIONS names positions the config answers as closed (tests).
// The bodies received are kept by LocalServer (received(path)).
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPOutputStream;

import javax.imageio.ImageIO;

public class AdEndpoints implements Endpoints {

    /** positions the config answers as closed (isOpenAd 0); tests fill it */
    public static final java.util.Set<String> CLOSED_POSITIONS = java.util.concurrent.ConcurrentHashMap.newKeySet();

    /** positions and the ad SDK slot type of each (4 splash, 7 interstitial, 0 native) */
    private static final String[][] POSITIONS = {
            {"fxsm_start_cold", "4"}, {"fxsm_start_cold_2", "4"}, {"fxsm_start_hot", "4"},
            {"fxsm_start_hot_2", "4"}, {"fxsm_biginsert", "7"}, {"fxsm_ziyunying", "0"}};

    @Override
    public void register(LocalServer server) {
        server.handle("/ad/config", request -> Answers.ok(Answers.encode(adConfig().toString())));
        server.handle("/ad/yyw/config", request -> Answers.ok(gzipLatin1("[]")));
        server.handle("/ad/yyw/comment/add", request -> Answers.ok(null));
        server.handle("/ad/yyw/action", request -> Answers.ok(null));
        server.handle("/ad/yyw/comment", request -> Answers.ok(Answers.encode("[]")));
        server.handle("/ad/v5", request -> exchangeAnswer(server, request));
        server.handle("/ad/track", request -> Answers.ok(null));
        server.handleBytes("/ad/creative.png", "image/png", () -> Creative.PNG);
        server.handle("/ad/landing", request -> "<html><body><h1>广告落地页</h1></body></html>");
    }

    /** The bid's picture, made once, when first asked for (not at every server start). */
    private static final class Creative {
        static final byte[] PNG = creative();
    }

    /** The bid's picture: a solid placeholder of the banner's size, as PNG. */
    private static byte[] creative() {
        BufferedImage image = new BufferedImage(1080, 1920, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(new Color(0xE65100));
        graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
        graphics.dispose();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }

    static JsonObject adConfig() {
        JsonArray rl = new JsonArray();
        for (String[] position : POSITIONS) {
            JsonObject adInfo = new JsonObject();
            adInfo.addProperty("adUnion", "yd");
            adInfo.addProperty("adId", position[0]);
            adInfo.addProperty("adType", Integer.parseInt(position[1]));
            adInfo.addProperty("ecpm", 0);
            JsonArray adList = new JsonArray();
            adList.add(adInfo);
            JsonObject bean = new JsonObject();
            bean.addProperty("adPosition", position[0]);
            bean.addProperty("isOpenAd", CLOSED_POSITIONS.contains(position[0]) ? 0 : 1);
            bean.addProperty("startNum", 0);
            bean.addProperty("showMaxTimesDay", 20);
            bean.addProperty("showIntervalDay", 0);
            bean.addProperty("shieldNewUserDays", 0);
            bean.addProperty("ecpmNum", 0);
            bean.addProperty("dst", position[0].equals("fxsm_ziyunying") ? 3 : 0);
            bean.addProperty("openAdTimeOut", position[1].equals("4") ? 5000 : 0);
            bean.add("yywIdList", new JsonArray());
            bean.add("adList", adList);
            rl.add(bean);
        }
        JsonObject config = new JsonObject();
        config.add("rl", rl);
        return config;
    }

    private static String exchangeAnswer(LocalServer server, LocalServer.Received request) {
        JsonObject exchangeRequest = Answers.GSON.fromJson(request.bodyText(), JsonObject.class);
        String base = server.baseUrl();
        JsonObject banner = new JsonObject();
        banner.addProperty("iurl", base + "ad/creative.png");
        banner.addProperty("w", 1080);
        banner.addProperty("h", 1920);
        JsonArray showTrackers = new JsonArray();
        showTrackers.add(base + "ad/track?e=show");
        JsonArray clickTrackers = new JsonArray();
        clickTrackers.add(base + "ad/track?e=click&down=__DOWN_X__,__DOWN_Y__");
        JsonObject bid = new JsonObject();
        bid.addProperty("price", 1500);
        bid.add("banner", banner);
        bid.addProperty("landingUrl", base + "ad/landing");
        bid.add("showTrackers", showTrackers);
        bid.add("clickTrackers", clickTrackers);
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 100);
        answer.addProperty("msg", "success");
        answer.addProperty("id", exchangeRequest != null && exchangeRequest.has("id") ? exchangeRequest.get("id").getAsString() : "");
        answer.add("bid", bid);
        return answer.toString();
    }

    private static String gzipLatin1(String text) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
            gzip.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1);
    }
}
