// Endpoint of file conversion, as OsFileApi posts it:
//   POST /scan/ai/fc  {"fileStream": [Base64 of each input file], "type": pdf-to-word|pdf-to-excel|word-to-pdf|
//        excel-to-pdf|pdf-to-image|image-to-word|image-to-pdf}
//        -> data = encode(Base64 of the output file): docx / xlsx / pdf / zip of PNG pages (FileHelper.saveFile)
// The conversion is done for real with Apache PDFBox and POI; image-to-word reads the text with tesseract-ocr.
// A file that can't be read as its type answers an error code with a message (the app shows "转换失败").
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType0Font;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.poi.hwpf.HWPFDocument;
import org.apache.poi.hwpf.extractor.WordExtractor;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * The methods below are static and keep no state between calls; each conversion holds its whole
 * input and output in memory as byte arrays.
 */
public class ConvertEndpoints implements Endpoints {

    @Override
    public void register(LocalServer server) {
        // The handler maps each outcome to a code: 1002 when no file came, 1003 when the
        // conversion threw, 1004 when the type is unknown. On success the output is wrapped twice:
        // first as Base64 of the file, then through Answers.encode (gzip, then Base64 again).
        server.handle("/scan/ai/fc", request -> {
            JsonObject body = Answers.GSON.fromJson(request.bodyText(), JsonObject.class);
            List<byte[]> files = new ArrayList<>();
            // A missing body, or a fileStream that is not an array, leaves the file list empty, so
            // the request is answered with 1002 below instead of failing here.
            JsonElement streams = body == null ? null : body.get("fileStream");
            if (streams != null && streams.isJsonArray()) {
                for (JsonElement stream : (JsonArray) streams) {
                    // The MIME decoder skips line breaks and other characters outside the Base64
                    // alphabet, which the basic decoder would reject.
                    files.add(Base64.getMimeDecoder().decode(stream.getAsString()));
                }
            }
            // A missing type becomes "", which falls to the default branch of convert and is
            // answered with 1004.
            String type = body == null || !body.has("type") ? "" : body.get("type").getAsString();
            // This check runs before the type is looked at, so a request with neither files nor a
            // type is answered with 1002, not 1004.
            if (files.isEmpty()) {
                return Answers.error(1002, "没有文件");
            }
            byte[] output;
            try {
                output = convert(type, files);
            } catch (IOException | RuntimeException e) {
                return Answers.error(1003, "文件无法转换: " + e.getMessage());
            }
            // Null comes only from the default branch of convert, that is, from a type it does not
            // know.
            if (output == null) {
                return Answers.error(1004, "不支持的转换类型: " + type);
            }
            return Answers.ok(Answers.encode(Base64.getEncoder().encodeToString(output)));
        });
    }

    /**
     * Types that take one input read only files.get(0) and ignore any further files; image-to-word
     * and image-to-pdf use every file, in order. The caller guarantees the list is not empty.
     */
    static byte[] convert(String type, List<byte[]> files) throws IOException, InterruptedException {
        switch (type) {
            case "pdf-to-word":
                return textToDocx(pdfPages(files.get(0)));
            case "pdf-to-excel":
                return pdfToXlsx(pdfPages(files.get(0)));
            case "word-to-pdf":
                return textToPdf(wordText(files.get(0)));
            case "excel-to-pdf":
                return textToPdf(excelText(files.get(0)));
            case "pdf-to-image":
                return pdfToZip(files.get(0));
            case "image-to-word": {
                List<String> texts = new ArrayList<>();
                for (byte[] image : files) {
                    // The decoded image is discarded; the call only makes a non-image fail with
                    // "not an image" before it reaches ScanEndpoints.ocr.
                    requireImage(image);
                    texts.add(ScanEndpoints.ocr(image).trim());
                }
                // Each image's text is passed as one page, so the text of every image after the
                // first starts on a new page of the docx.
                return textToDocx(texts);
            }
            case "image-to-pdf":
                return imagesToPdf(files);
            default:
                return null;
        }
    }

    private static BufferedImage requireImage(byte[] bytes) throws IOException {
        // A null result from ScanEndpoints.decode is treated as "not an image"; the handler
        // answers that IOException with 1003.
        BufferedImage image = ScanEndpoints.decode(bytes);
        if (image == null) {
            throw new IOException("not an image");
        }
        return image;
    }

    /** Text of each page. */
    static List<String> pdfPages(byte[] pdf) throws IOException {
        // Bytes that are not a PDF make load throw an IOException (answered with 1003). The try
        // block closes the document whether or not extraction succeeds.
        try (PDDocument document = PDDocument.load(pdf)) {
            List<String> pages = new ArrayList<>();
            PDFTextStripper stripper = new PDFTextStripper();
            // PDFTextStripper numbers pages from 1, and setting the start and end page to the same
            // number extracts a single page. A PDF with no pages gives an empty list.
            for (int page = 1; page <= document.getNumberOfPages(); page++) {
                stripper.setStartPage(page);
                stripper.setEndPage(page);
                pages.add(stripper.getText(document).trim());
            }
            return pages;
        }
    }

    /** One paragraph per line, a page break between pages. */
    static byte[] textToDocx(List<String> pages) throws IOException {
        try (XWPFDocument document = new XWPFDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            for (int i = 0; i < pages.size(); i++) {
                // The limit of -1 keeps trailing empty strings, so "a\n\nb" gives three paragraphs
                // with an empty one in the middle. An empty page still gives one empty paragraph,
                // and so it keeps its page break.
                String[] lines = pages.get(i).split("\r?\n", -1);
                for (int l = 0; l < lines.length; l++) {
                    XWPFParagraph paragraph = document.createParagraph();
                    // The break is set only on the first paragraph of every page after the first.
                    // For pages ["a", "b\nc"], the output is a, then b after a page break, then c
                    // on the same page as b.
                    paragraph.setPageBreak(i > 0 && l == 0);
                    paragraph.createRun().setText(lines[l]);
                }
            }
            document.write(out);
            return out.toByteArray();
        }
    }

    /** One sheet per page, one row per line, cells split at tabs or runs of two or more spaces. */
    static byte[] pdfToXlsx(List<String> pages) throws IOException {
        try (XSSFWorkbook workbook = new XSSFWorkbook(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            for (int i = 0; i < pages.size(); i++) {
                // Names follow the pattern "Page 1", "Page 2" and so on, so they never repeat;
                // createSheet rejects a duplicate name.
                XSSFSheet sheet = workbook.createSheet("Page " + (i + 1));
                // Without a limit, split drops trailing empty lines, unlike textToDocx. An empty
                // page still gets one row holding one empty cell, because "".split gives [""].
                String[] lines = pages.get(i).split("\r?\n");
                for (int r = 0; r < lines.length; r++) {
                    XSSFRow row = sheet.createRow(r);
                    // Example: "Name  Age\t30" gives the cells "Name", "Age" and "30". A single
                    // space stays inside its cell.
                    String[] cells = lines[r].trim().split("\t| {2,}");
                    for (int c = 0; c < cells.length; c++) {
                        row.createCell(c).setCellValue(cells[c]);
                    }
                }
            }
            workbook.write(out);
            return out.toByteArray();
        }
    }

    static List<String> wordText(byte[] word) throws IOException {
        List<String> lines = new ArrayList<>();
        // Bytes that start with "PK" are a zip container and are read as .docx. Anything else is
        // tried as a legacy .doc, and other data makes HWPF throw, which the handler answers with
        // 1003.
        if (word.length > 4 && word[0] == 'P' && word[1] == 'K') {
            try (XWPFDocument document = new XWPFDocument(new ByteArrayInputStream(word))) {
                for (XWPFParagraph paragraph : document.getParagraphs()) {
                    lines.add(paragraph.getText());
                }
            }
        } else {
            try (HWPFDocument document = new HWPFDocument(new ByteArrayInputStream(word));
                 WordExtractor extractor = new WordExtractor(document)) {
                for (String paragraph : extractor.getParagraphText()) {
                    // getParagraphText leaves each paragraph's line end in place; the pattern
                    // strips only the CR/LF run at the end, so line breaks inside a paragraph
                    // stay.
                    lines.add(paragraph.replaceAll("[\r\n]+$", ""));
                }
            }
        }
        return lines;
    }

    /** Each sheet: its name, then one line per row with the cells as shown, separated by tabs. */
    static List<String> excelText(byte[] excel) throws IOException {
        List<String> lines = new ArrayList<>();
        DataFormatter formatter = new DataFormatter();
        // WorkbookFactory detects .xls or .xlsx from the bytes themselves, so both formats share
        // this one path.
        try (Workbook workbook = WorkbookFactory.create(new ByteArrayInputStream(excel))) {
            for (Sheet sheet : workbook) {
                lines.add("[" + sheet.getSheetName() + "]");
                // Iterating a sheet visits only rows that exist, and iterating a row visits only
                // cells that exist. Missing rows are therefore skipped, and a gap between cells
                // adds no extra tab.
                for (Row row : sheet) {
                    StringBuilder line = new StringBuilder();
                    for (Cell cell : row) {
                        // The tab goes before every cell except the first, so cells "a" and "b"
                        // give "a\tb".
                        if (line.length() > 0) {
                            line.append('\t');
                        }
                        // DataFormatter gives each value as the spreadsheet would display it; with
                        // no formula evaluator passed, a formula cell gives its formula text.
                        line.append(formatter.formatCellValue(cell));
                    }
                    lines.add(line.toString());
                }
            }
        }
        return lines;
    }

    /** A4 pages of text lines. */
    static byte[] textToPdf(List<String> lines) throws IOException {
        try (PDDocument document = new PDDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            PDFont font = font(document);
            // All values are in PDF points: 11 pt text with 16 pt between baselines and a 50 pt
            // margin on every side.
            float size = 11, leading = 16, margin = 50;
            PDRectangle a4 = PDRectangle.A4;
            PDPageContentStream stream = null;
            float y = 0;
            List<String> wrapped = new ArrayList<>();
            for (String line : lines) {
                // Tabs become spaces, and characters the font cannot encode become '?', before the
                // line is measured; the width sum and showText both need characters the font can
                // encode.
                String text = printable(font, line.replace('\t', ' '));
                // A do-while is used so that an empty line still adds one empty entry, which keeps
                // the blank line in the PDF.
                do {
                    int cut = text.length();
                    // The width in points is getStringWidth / 1000 × size, checked against the A4
                    // width minus both margins (about 495 pt). The line is shortened one char at a
                    // time until it fits. The cut never goes below 1, so every pass consumes at
                    // least one character and the loop always ends.
                    while (cut > 1 && font.getStringWidth(text.substring(0, cut)) / 1000 * size > a4.getWidth() - 2 * margin) {
                        cut--;
                    }
                    wrapped.add(text.substring(0, cut));
                    text = text.substring(cut);
                } while (!text.isEmpty());
            }
            for (String line : wrapped) {
                // A new page starts with the first line and whenever y falls below the bottom
                // margin. y starts at about 791.9 and drops by 16 per line, so a page holds 47
                // lines: line indices 0 to 46 stay at or above 50.
                if (stream == null || y < margin) {
                    // The previous page's text object has to be ended and its content stream
                    // closed before the next page's stream is opened.
                    if (stream != null) {
                        stream.endText();
                        stream.close();
                    }
                    PDPage page = new PDPage(a4);
                    document.addPage(page);
                    stream = new PDPageContentStream(document, page);
                    stream.beginText();
                    stream.setFont(font, size);
                    stream.setLeading(leading);
                    y = a4.getHeight() - margin;
                    // This call places the first baseline, and each later newLine moves down by
                    // the leading. The variable y only mirrors that position so the code can tell
                    // when the page is full.
                    stream.newLineAtOffset(margin, y);
                }
                stream.showText(line);
                stream.newLine();
                y -= leading;
            }
            // When there are no lines at all, one blank page is still added, so the saved PDF
            // always has at least one page.
            if (stream == null) {
                document.addPage(new PDPage(a4));
            } else {
                stream.endText();
                stream.close();
            }
            document.save(out);
            return out.toByteArray();
        }
    }

    /** A font of this machine with CJK glyphs if there is one, else DejaVu Sans, else Helvetica. */
    private static PDFont font(PDDocument document) throws IOException {
        // These are fixed Linux paths, tried in this order.
        String[] candidates = {
                "/usr/share/fonts/truetype/wqy/wqy-microhei.ttc",
                "/usr/share/fonts/truetype/arphic/uming.ttc",
                "/usr/share/fonts/truetype/droid/DroidSansFallbackFull.ttf",
                "/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf"};
        for (String candidate : candidates) {
            File file = new File(candidate);
            // Only a candidate ending in .ttf passes this test, so the first existing .ttf in the
            // list is the font used.
            if (file.isFile() && candidate.endsWith(".ttf")) {
                // The loaded Type0 font is embedded in the document and can encode Unicode text.
                // The Helvetica fallback encodes far fewer characters, so with it printable turns
                // most non-Latin text into '?'.
                return PDType0Font.load(document, file);
            }
        }
        return PDType1Font.HELVETICA;
    }

    /** Characters the font can't draw become '?'. */
    private static String printable(PDFont font, String text) {
        StringBuilder out = new StringBuilder();
        // The string is walked by code point rather than by char, so a character outside the BMP
        // is tested and, if needed, replaced as one unit.
        text.codePoints().forEach(c -> {
            String s = new String(Character.toChars(c));
            try {
                // The encoded bytes are discarded; the call only tests whether the font can encode
                // the character, because encode throws when it cannot.
                font.encode(s);
                out.append(s);
            } catch (IOException | IllegalArgumentException e) {
                out.append('?');
            }
        });
        return out.toString();
    }

    /** Each page rendered at 150 dpi as page_N.png in a zip. */
    static byte[] pdfToZip(byte[] pdf) throws IOException {
        try (PDDocument document = PDDocument.load(pdf);
             ByteArrayOutputStream out = new ByteArrayOutputStream();
             ZipOutputStream zip = new ZipOutputStream(out)) {
            // Each page is rendered only inside the loop, so one page image at a time is held in
            // memory besides the growing zip.
            PDFRenderer renderer = new PDFRenderer(document);
            for (int i = 0; i < document.getNumberOfPages(); i++) {
                zip.putNextEntry(new ZipEntry("page_" + (i + 1) + ".png"));
                // Page indices are zero-based while entry names start at 1, so page 0 becomes
                // page_1.png. At 150 dpi, an A4 page becomes an image of about 1240 × 1754 pixels.
                // ImageIO.write leaves the stream open, so closeEntry can follow.
                ImageIO.write(renderer.renderImageWithDPI(i, 150), "png", zip);
                zip.closeEntry();
            }
            // finish writes the zip's central directory. It is needed here because the bytes are
            // read inside the try block, before closing the streams would complete the archive.
            zip.finish();
            return out.toByteArray();
        }
    }

    /** One page per image, the page the size of the image. */
    static byte[] imagesToPdf(List<byte[]> images) throws IOException {
        try (PDDocument document = new PDDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            for (byte[] bytes : images) {
                // Checking with ImageIO first makes a non-image fail with "not an image" before
                // PDFBox tries to read it.
                requireImage(bytes);
                PDImageXObject image = PDImageXObject.createFromByteArray(document, bytes, "image");
                // The page size in points equals the image size in pixels, so a 1080 × 1920 image
                // gives a 1080 × 1920 pt page, with one pixel drawn per point.
                PDPage page = new PDPage(new PDRectangle(image.getWidth(), image.getHeight()));
                document.addPage(page);
                // Each page's content stream is closed here, before the next page is created or
                // the document is saved.
                try (PDPageContentStream stream = new PDPageContentStream(document, page)) {
                    stream.drawImage(image, 0, 0, image.getWidth(), image.getHeight());
                }
            }
            document.save(out);
            return out.toByteArray();
        }
    }
}
