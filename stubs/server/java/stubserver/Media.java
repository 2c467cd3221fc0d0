/*
 * Media is made from the file name alone, not read from stored uploads. Every image extension gets
 * PNG bytes served as image/png, with the size taken from a "WxH" in the name and capped at 960 on
 * the longer side. Office documents all become the same one-page PDF that shows the name. The mp4
 * holds no track, and the apk is a plain zip. The same name always gives the same bytes, so the
 * md5 reported for a version record stays the same.
 */
package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Part of the stand-in server: media made in code for the URLs the records name. Images are real
 * PNGs (size from a "WxH" in the name, colour from the name), audio is silent MP3 frames, documents
 * a one-page PDF, the app update a small zip. Video is a placeholder of the right type only.
 */
final class Media {
    private static final Pattern SIZE = Pattern.compile("(\\d{2,5})x(\\d{2,5})");
    private static final int MAX_SIDE = 960;

    private Media() {
    }

    /** The bytes for a file name, by its extension; null for an extension this server can't make. */
    static byte[] make(String name) {
        String ext = ext(name);
        switch (ext) {
            case "png":
            case "jpg":
            case "jpeg":
            case "gif":
            case "webp":
            case "bmp":
                int[] size = size(name, 480, 270);
                return png(size[0], size[1], name);
            case "mp3":
                return mp3(2);
            case "mp4":
            case "mov":
                return mp4Placeholder();
            case "pdf":
            case "doc":
            case "docx":
            case "ppt":
            case "pptx":
                return pdf(name);
            case "apk":
                return apk(name);
            default:
                return null;
        }
    }

    static String contentType(String name) {
        switch (ext(name)) {
            case "png":
            case "jpg":
            case "jpeg":
            case "gif":
            case "webp":
            case "bmp":
                return "image/png";
            case "mp3":
                return "audio/mpeg";
            case "mp4":
            case "mov":
                return "video/mp4";
            case "pdf":
            case "doc":
            case "docx":
            case "ppt":
            case "pptx":
                return "application/pdf";
            case "apk":
                return "application/vnd.android.package-archive";
            case "json":
                return "application/json";
            default:
                return "application/octet-stream";
        }
    }

    static String ext(String name) {
        String last = name.substring(name.lastIndexOf('/') + 1);
        int dot = last.lastIndexOf('.');
        return dot < 0 ? "" : last.substring(dot + 1).toLowerCase();
    }

    /** "WxH" found in the name, scaled down to at most MAX_SIDE on the longer side. */
    static int[] size(String name, int width, int height) {
        Matcher m = SIZE.matcher(name);
        if (m.find()) {
            width = Integer.parseInt(m.group(1));
            height = Integer.parseInt(m.group(2));
        }
        double scale = Math.min(1.0, (double) MAX_SIDE / Math.max(width, height));
        return new int[] {Math.max(1, (int) (width * scale)), Math.max(1, (int) (height * scale))};
    }

    /** An RGB PNG: a colour taken from the seed text, with a lighter band and a dark frame. */
    static byte[] png(int width, int height, String seed) {
        int hash = seed.hashCode();
        int r = 60 + (hash & 0x7f);
        int g = 60 + ((hash >> 8) & 0x7f);
        int b = 60 + ((hash >> 16) & 0x7f);
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < height; y++) {
            raw.write(0);
            boolean band = y > height * 2 / 5 && y < height * 3 / 5;
            for (int x = 0; x < width; x++) {
                boolean frame = x < 4 || y < 4 || x >= width - 4 || y >= height - 4;
                int k = frame ? -50 : band ? 60 : 0;
                raw.write(clamp(r + k));
                raw.write(clamp(g + k));
                raw.write(clamp(b + k));
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        writeInt(header, width);
        writeInt(header, height);
        header.writeBytes(new byte[] {8, 2, 0, 0, 0});
        chunk(out, "IHDR", header.toByteArray());
        chunk(out, "IDAT", deflate(raw.toByteArray()));
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    /** Silent MPEG-1 Layer III frames, mono, 128 kbit/s, 44.1 kHz (417 bytes, about 26 ms each). */
    static byte[] mp3(int seconds) {
        int frames = seconds * 38;
        byte[] out = new byte[frames * 417];
        for (int i = 0; i < frames; i++) {
            int at = i * 417;
            out[at] = (byte) 0xFF;
            out[at + 1] = (byte) 0xFB;
            out[at + 2] = (byte) 0x90;
            out[at + 3] = (byte) 0xC4;
        }
        return out;
    }

    /** An "ftyp" box and a "free" box: typed as MP4, but holding no playable track. */
    static byte[] mp4Placeholder() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeInt(out, 24);
        out.writeBytes("ftypisom".getBytes(StandardCharsets.US_ASCII));
        writeInt(out, 0x200);
        out.writeBytes("isommp41".getBytes(StandardCharsets.US_ASCII));
        writeInt(out, 16);
        out.writeBytes("free".getBytes(StandardCharsets.US_ASCII));
        out.writeBytes("stand-in".getBytes(StandardCharsets.US_ASCII));
        return out.toByteArray();
    }

    /** A one-page PDF whose page shows the file name. */
    static byte[] pdf(String name) {
        String title = name.substring(name.lastIndexOf('/') + 1).replaceAll("[^A-Za-z0-9._ -]", "_");
        String stream = "BT /F1 18 Tf 72 720 Td (" + title + ") Tj ET";
        List<String> objects = new ArrayList<>();
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [3 0 R] /Count 1 >>");
        objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R"
                + " /Resources << /Font << /F1 5 0 R >> >> >>");
        objects.add("<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }

    /** A small zip standing for the app's update package (not installable). */
    static byte[] apk(String name) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                zip.putNextEntry(new ZipEntry("assets/stand-in.txt"));
                zip.write(("update package stand-in: " + name + "\n").getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int clamp(int v) {
        return Math.max(0, Math.min(255, v));
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        writeInt(out, data.length);
        out.writeBytes(name);
        out.writeBytes(data);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static byte[] deflate(byte[] data) {
        Deflater deflater = new Deflater(Deflater.BEST_SPEED);
        deflater.setInput(data);
        deflater.finish();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!deflater.finished()) {
            out.write(buffer, 0, deflater.deflate(buffer));
        }
        deflater.end();
        return out.toByteArray();
    }
}
