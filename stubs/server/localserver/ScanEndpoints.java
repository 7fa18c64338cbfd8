// Endpoints of the scan features, as ResultApi posts them:
//   POST /scan/ai/cei  {"fileStream": Base64 JPEG, "enhanceMode", "cropImage": 0|1}
//        -> data = encode(Base64 JPEG): the upload as a scanned page (grey, contrast stretched; cropImage 1
//           also trims the even margin around the page)
//   POST /scan/ai/hw   {"fileStream": Base64 JPEG} -> data = encode(Base64 JPEG): the upload with coloured
//           (blue or red) ink strokes turned to the paper colour
//   POST /scan/ai/icf  {"image": Base64 JPEG, "type": advanced_general|animal|plant}
//        -> data = encode([{name, root, score, keyword}]): a stand-in computed from the upload's main colours
//   POST /scan/ai/goc  {"image": Base64 JPEG} -> data = encode({"wordsResult":[{"words"}]}): tesseract-ocr
//   POST /scan/ai/pt   multipart i (image file), f (from), t (to)
//        -> data = encode({from, to, sumSrc, sumDst}): sumSrc = tesseract-ocr text; sumDst is a stand-in
//           (the text marked with the target language; no translation service here)
// An upload that is no image answers an error code, which the app reports as a failed request.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

public class ScanEndpoints implements Endpoints {

    @Override
    public void register(LocalServer server) {
        server.handle("/scan/ai/cei", request -> {
            JsonObject body = Answers.GSON.fromJson(request.bodyText(), JsonObject.class);
            BufferedImage image = readImage(body, "fileStream");
            if (image == null) {
                return Answers.error(1001, "图片无法识别");
            }
            boolean crop = body.has("cropImage") && body.get("cropImage").getAsInt() == 1;
            return Answers.ok(Answers.encode(jpegBase64(scanPage(crop ? trimMargin(image) : image))));
        });
        server.handle("/scan/ai/hw", request -> {
            BufferedImage image = readImage(Answers.GSON.fromJson(request.bodyText(), JsonObject.class), "fileStream");
            if (image == null) {
                return Answers.error(1001, "图片无法识别");
            }
            return Answers.ok(Answers.encode(jpegBase64(eraseInk(image))));
        });
        server.handle("/scan/ai/icf", request -> {
            JsonObject body = Answers.GSON.fromJson(request.bodyText(), JsonObject.class);
            BufferedImage image = readImage(body, "image");
            if (image == null) {
                return Answers.error(1001, "图片无法识别");
            }
            String type = body.has("type") ? body.get("type").getAsString() : "advanced_general";
            return Answers.ok(Answers.encode(identify(image, type).toString()));
        });
        server.handle("/scan/ai/goc", request -> {
            byte[] bytes = imageBytes(Answers.GSON.fromJson(request.bodyText(), JsonObject.class), "image");
            if (bytes == null || decode(bytes) == null) {
                return Answers.error(1001, "图片无法识别");
            }
            JsonArray words = new JsonArray();
            for (String line : ocr(bytes).split("\n")) {
                if (!line.isBlank()) {
                    JsonObject item = new JsonObject();
                    item.addProperty("words", line.trim());
                    words.add(item);
                }
            }
            JsonObject result = new JsonObject();
            result.add("wordsResult", words);
            return Answers.ok(Answers.encode(result.toString()));
        });
        server.handle("/scan/ai/pt", request -> {
            Map<String, byte[]> parts = multipart(request.body);
            byte[] bytes = parts.get("i");
            if (bytes == null || decode(bytes) == null) {
                return Answers.error(1001, "图片无法识别");
            }
            String text = ocr(bytes).replaceAll("\n{2,}", "\n").trim();
            String from = text(parts.get("f"), "auto");
            String to = text(parts.get("t"), "zh");
            if ("auto".equals(from)) {
                from = text.codePoints().anyMatch(c -> Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN) ? "zh" : "en";
            }
            JsonObject result = new JsonObject();
            result.addProperty("from", from);
            result.addProperty("to", to);
            result.addProperty("sumSrc", text);
            result.addProperty("sumDst", text.isEmpty() ? "" : "[" + to + "] " + text);
            return Answers.ok(Answers.encode(result.toString()));
        });
    }

    private static String text(byte[] part, String fallback) {
        return part == null ? fallback : new String(part, StandardCharsets.UTF_8).trim();
    }

    static byte[] imageBytes(JsonObject body, String key) {
        if (body == null || !body.has(key) || body.get(key).isJsonNull()) {
            return null;
        }
        try {
            return Base64.getMimeDecoder().decode(body.get(key).getAsString());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    static BufferedImage readImage(JsonObject body, String key) throws IOException {
        byte[] bytes = imageBytes(body, key);
        return bytes == null ? null : decode(bytes);
    }

    static BufferedImage decode(byte[] bytes) throws IOException {
        return bytes.length == 0 ? null : ImageIO.read(new ByteArrayInputStream(bytes));
    }

    static String jpegBase64(BufferedImage image) throws IOException {
        BufferedImage rgb = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);
        rgb.getGraphics().drawImage(image, 0, 0, null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(rgb, "jpg", out);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    private static int luminance(int rgb) {
        int r = (rgb >> 16) & 0xff, g = (rgb >> 8) & 0xff, b = rgb & 0xff;
        return (r * 299 + g * 587 + b * 114) / 1000;
    }

    /** Grey page with its darkest 2 % black and its lightest 2 % white. */
    static BufferedImage scanPage(BufferedImage image) {
        int w = image.getWidth(), h = image.getHeight();
        int[] histogram = new int[256];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                histogram[luminance(image.getRGB(x, y))]++;
            }
        }
        int total = w * h, low = 0, high = 255, sum = 0;
        while (low < 255 && (sum += histogram[low]) < total * 0.02) {
            low++;
        }
        sum = 0;
        while (high > 0 && (sum += histogram[high]) < total * 0.02) {
            high--;
        }
        if (high <= low) {
            low = 0;
            high = 255;
        }
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int v = (luminance(image.getRGB(x, y)) - low) * 255 / (high - low);
                v = Math.max(0, Math.min(255, v));
                out.setRGB(x, y, (v << 16) | (v << 8) | v);
            }
        }
        return out;
    }

    /** Cuts away the margin whose colour differs little from the corner pixel's. */
    static BufferedImage trimMargin(BufferedImage image) {
        int w = image.getWidth(), h = image.getHeight();
        int corner = luminance(image.getRGB(0, 0));
        int left = w, right = -1, top = h, bottom = -1;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (Math.abs(luminance(image.getRGB(x, y)) - corner) > 24) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        if (right < left || bottom < top) {
            return image;
        }
        return image.getSubimage(left, top, right - left + 1, bottom - top + 1);
    }

    /** Blue and red strokes (pen ink) become the lightest grey found in the page. */
    static BufferedImage eraseInk(BufferedImage image) {
        int w = image.getWidth(), h = image.getHeight();
        int paper = 0;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                paper = Math.max(paper, luminance(image.getRGB(x, y)));
            }
        }
        int paperRgb = (paper << 16) | (paper << 8) | paper;
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        float[] hsb = new float[3];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int rgb = image.getRGB(x, y);
                java.awt.Color.RGBtoHSB((rgb >> 16) & 0xff, (rgb >> 8) & 0xff, rgb & 0xff, hsb);
                float hue = hsb[0] * 360;
                boolean ink = hsb[1] > 0.25f && hsb[2] > 0.15f && ((hue >= 180 && hue <= 270) || hue <= 20 || hue >= 330);
                out.setRGB(x, y, ink ? paperRgb : rgb & 0xffffff);
            }
        }
        return out;
    }

    private static final String[] COLOUR_NAMES = {"红色", "橙色", "黄色", "绿色", "青色", "蓝色", "紫色", "粉色"};

    /** Up to three results, one per main colour of the picture, scored by the share of its pixels. */
    static JsonArray identify(BufferedImage image, String type) {
        String kind;
        String root;
        switch (type) {
            case "animal":
                kind = "动物";
                root = "动物";
                break;
            case "plant":
                kind = "植物";
                root = "植物";
                break;
            default:
                kind = "物体";
                root = "物品";
                break;
        }
        Map<String, Integer> counts = new LinkedHashMap<>();
        int w = image.getWidth(), h = image.getHeight();
        int step = Math.max(1, Math.max(w, h) / 200);
        int total = 0;
        float[] hsb = new float[3];
        for (int y = 0; y < h; y += step) {
            for (int x = 0; x < w; x += step) {
                int rgb = image.getRGB(x, y);
                java.awt.Color.RGBtoHSB((rgb >> 16) & 0xff, (rgb >> 8) & 0xff, rgb & 0xff, hsb);
                String colour;
                if (hsb[2] < 0.2f) {
                    colour = "黑色";
                } else if (hsb[1] < 0.15f) {
                    colour = hsb[2] > 0.8f ? "白色" : "灰色";
                } else {
                    colour = COLOUR_NAMES[Math.round(hsb[0] * 8) % 8];
                }
                counts.merge(colour, 1, Integer::sum);
                total++;
            }
        }
        List<Map.Entry<String, Integer>> sorted = new ArrayList<>(counts.entrySet());
        sorted.sort((a, b) -> b.getValue() - a.getValue());
        JsonArray results = new JsonArray();
        for (int i = 0; i < Math.min(3, sorted.size()); i++) {
            Map.Entry<String, Integer> entry = sorted.get(i);
            JsonObject item = new JsonObject();
            item.addProperty("name", entry.getKey() + kind);
            item.addProperty("root", root + "-" + entry.getKey());
            item.addProperty("score", entry.getValue() / (float) total);
            item.addProperty("keyword", entry.getKey() + kind + "（按图片主色识别，占画面"
                    + Math.round(entry.getValue() * 100f / total) + "%）");
            results.add(item);
        }
        return results;
    }

    /** Text of an image through tesseract-ocr (Chinese and English when installed). */
    static String ocr(byte[] image) throws IOException, InterruptedException {
        Path file = Files.createTempFile("ocr", ".img");
        try {
            Files.write(file, image);
            ProcessBuilder builder = new ProcessBuilder("tesseract", file.toString(), "stdout", "-l", languages())
                    .redirectError(ProcessBuilder.Redirect.DISCARD);
            // One OpenMP thread: on a busy machine tesseract's spinning threads take a minute for a line.
            builder.environment().put("OMP_THREAD_LIMIT", "1");
            Process process = builder.start();
            byte[] out = process.getInputStream().readAllBytes();
            if (!process.waitFor(60, TimeUnit.SECONDS)) {
                process.destroyForcibly();
                throw new IOException("tesseract timed out");
            }
            return new String(out, StandardCharsets.UTF_8);
        } finally {
            Files.deleteIfExists(file);
        }
    }

    private static String languages;

    private static synchronized String languages() throws IOException, InterruptedException {
        if (languages == null) {
            Process process = new ProcessBuilder("tesseract", "--list-langs").redirectErrorStream(true).start();
            String list = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            process.waitFor();
            languages = list.contains("chi_sim") ? "chi_sim+eng" : "eng";
        }
        return languages;
    }

    /** Parts of a multipart/form-data body by name; the boundary is its first line. */
    static Map<String, byte[]> multipart(byte[] body) {
        Map<String, byte[]> parts = new LinkedHashMap<>();
        String latin = new String(body, StandardCharsets.ISO_8859_1);
        int lineEnd = latin.indexOf("\r\n");
        if (!latin.startsWith("--") || lineEnd < 0) {
            return parts;
        }
        String delimiter = "\r\n" + latin.substring(0, lineEnd);
        int start = lineEnd + 2;
        while (true) {
            int headersEnd = latin.indexOf("\r\n\r\n", start);
            int next = latin.indexOf(delimiter, start);
            if (headersEnd < 0 || next < 0 || headersEnd > next) {
                break;
            }
            String headers = latin.substring(start, headersEnd);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (name.find()) {
                byte[] content = new byte[next - headersEnd - 4];
                System.arraycopy(body, headersEnd + 4, content, 0, content.length);
                parts.put(name.group(1), content);
            }
            start = next + delimiter.length() + 2;
            if (latin.startsWith("--", next + delimiter.length())) {
                break;
            }
        }
        return parts;
    }
}
