/*
 * Stand-in for the app's REST backend (the real server can't be had): small generated PNGs.
 * Draws captcha images (text in a built-in 5x7 pixel font, with noise) and placeholder images
 * (a colour taken from a label, with a border and the label's first letter) for seeded avatars and
 * the splash picture, so no external image host is needed. Encodes PNG itself (no java.awt).
 */
package standin.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class Images {
    /** Characters a captcha uses (no 0/O, 1/I look-alikes); each has a glyph below. */
    public static final String CAPTCHA_ALPHABET = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    /** 5x7 glyphs, rows top to bottom, '1' = ink. */
    private static final Map<Character, String> GLYPHS = Map.ofEntries(
            Map.entry('A', "01110 10001 10001 11111 10001 10001 10001"),
            Map.entry('B', "11110 10001 10001 11110 10001 10001 11110"),
            Map.entry('C', "01110 10001 10000 10000 10000 10001 01110"),
            Map.entry('D', "11110 10001 10001 10001 10001 10001 11110"),
            Map.entry('E', "11111 10000 10000 11110 10000 10000 11111"),
            Map.entry('F', "11111 10000 10000 11110 10000 10000 10000"),
            Map.entry('G', "01110 10001 10000 10111 10001 10001 01111"),
            Map.entry('H', "10001 10001 10001 11111 10001 10001 10001"),
            Map.entry('J', "00111 00010 00010 00010 00010 10010 01100"),
            Map.entry('K', "10001 10010 10100 11000 10100 10010 10001"),
            Map.entry('L', "10000 10000 10000 10000 10000 10000 11111"),
            Map.entry('M', "10001 11011 10101 10101 10001 10001 10001"),
            Map.entry('N', "10001 10001 11001 10101 10011 10001 10001"),
            Map.entry('P', "11110 10001 10001 11110 10000 10000 10000"),
            Map.entry('Q', "01110 10001 10001 10001 10101 10010 01101"),
            Map.entry('R', "11110 10001 10001 11110 10100 10010 10001"),
            Map.entry('S', "01111 10000 10000 01110 00001 00001 11110"),
            Map.entry('T', "11111 00100 00100 00100 00100 00100 00100"),
            Map.entry('U', "10001 10001 10001 10001 10001 10001 01110"),
            Map.entry('V', "10001 10001 10001 10001 10001 01010 00100"),
            Map.entry('W', "10001 10001 10001 10101 10101 10101 01010"),
            Map.entry('X', "10001 10001 01010 00100 01010 10001 10001"),
            Map.entry('Y', "10001 10001 01010 00100 00100 00100 00100"),
            Map.entry('Z', "11111 00001 00010 00100 01000 10000 11111"),
            Map.entry('2', "01110 10001 00001 00010 00100 01000 11111"),
            Map.entry('3', "11111 00010 00100 00010 00001 10001 01110"),
            Map.entry('4', "00010 00110 01010 10010 11111 00010 00010"),
            Map.entry('5', "11111 10000 11110 00001 00001 10001 01110"),
            Map.entry('6', "00110 01000 10000 11110 10001 10001 01110"),
            Map.entry('7', "11111 00001 00010 00100 01000 01000 01000"),
            Map.entry('8', "01110 10001 10001 01110 10001 10001 01110"),
            Map.entry('9', "01110 10001 10001 01111 00001 00010 01100"));

    private Images() {
    }

    /** A random captcha text of the given length. */
    public static String captchaText(Random random, int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(CAPTCHA_ALPHABET.charAt(random.nextInt(CAPTCHA_ALPHABET.length())));
        }
        return sb.toString();
    }

    /** A 120x40 captcha picture of the text, with noise dots and lines. */
    public static byte[] captcha(String text, Random random) {
        int w = 120;
        int h = 40;
        int[] px = new int[w * h];
        java.util.Arrays.fill(px, 0xF2F4F7);
        for (int i = 0; i < 4; i++) {
            line(px, w, h, random.nextInt(w), random.nextInt(h), random.nextInt(w), random.nextInt(h),
                    0xB0B8C8);
        }
        int cell = w / Math.max(1, text.length());
        for (int i = 0; i < text.length(); i++) {
            int color = new int[]{0x1F3A93, 0x8E2B2B, 0x1E6B3A, 0x5B2C83}[random.nextInt(4)];
            int x = i * cell + (cell - 20) / 2 + random.nextInt(5) - 2;
            int y = 6 + random.nextInt(5) - 2;
            glyph(px, w, h, text.charAt(i), x, y, 4, color);
        }
        for (int i = 0; i < 120; i++) {
            px[random.nextInt(w * h)] = 0x7A8090;
        }
        return png(w, h, px);
    }

    /** A w x h picture in a colour taken from the label, with a border and its first letter. */
    public static byte[] placeholder(String label, int w, int h) {
        int base = hueColor(Math.floorMod(label.hashCode(), 360));
        int border = darker(base);
        int[] px = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                boolean edge = x < 2 || y < 2 || x >= w - 2 || y >= h - 2;
                px[y * w + x] = edge ? border : base;
            }
        }
        for (char c : label.toUpperCase(Locale.ROOT).toCharArray()) {
            if (GLYPHS.containsKey(c)) {
                int scale = Math.max(1, Math.min(w / 10, h / 14));
                glyph(px, w, h, c, (w - 5 * scale) / 2, (h - 7 * scale) / 2, scale, 0xFFFFFF);
                break;
            }
        }
        return png(w, h, px);
    }

    /** A soft colour of the given hue (0..359): saturation 0.45, value 0.8. */
    private static int hueColor(int hue) {
        double v = 0.8;
        double c = v * 0.45;
        double x = c * (1 - Math.abs((hue / 60.0) % 2 - 1));
        double m = v - c;
        double[] rgb = switch (hue / 60) {
            case 0 -> new double[]{c, x, 0};
            case 1 -> new double[]{x, c, 0};
            case 2 -> new double[]{0, c, x};
            case 3 -> new double[]{0, x, c};
            case 4 -> new double[]{x, 0, c};
            default -> new double[]{c, 0, x};
        };
        int r = (int) Math.round((rgb[0] + m) * 255);
        int g = (int) Math.round((rgb[1] + m) * 255);
        int b = (int) Math.round((rgb[2] + m) * 255);
        return r << 16 | g << 8 | b;
    }

    private static int darker(int rgb) {
        int r = (rgb >> 16 & 0xFF) * 3 / 4;
        int g = (rgb >> 8 & 0xFF) * 3 / 4;
        int b = (rgb & 0xFF) * 3 / 4;
        return r << 16 | g << 8 | b;
    }

    private static void glyph(int[] px, int w, int h, char c, int left, int top, int scale, int color) {
        String rows = GLYPHS.get(c);
        if (rows == null) {
            return;
        }
        String[] lines = rows.split(" ");
        for (int row = 0; row < lines.length; row++) {
            for (int col = 0; col < lines[row].length(); col++) {
                if (lines[row].charAt(col) == '1') {
                    fill(px, w, h, left + col * scale, top + row * scale, scale, color);
                }
            }
        }
    }

    private static void fill(int[] px, int w, int h, int left, int top, int size, int color) {
        for (int y = top; y < top + size; y++) {
            for (int x = left; x < left + size; x++) {
                if (x >= 0 && y >= 0 && x < w && y < h) {
                    px[y * w + x] = color;
                }
            }
        }
    }

    private static void line(int[] px, int w, int h, int x0, int y0, int x1, int y1, int color) {
        int steps = Math.max(Math.abs(x1 - x0), Math.abs(y1 - y0));
        for (int i = 0; i <= steps; i++) {
            int x = steps == 0 ? x0 : x0 + (x1 - x0) * i / steps;
            int y = steps == 0 ? y0 : y0 + (y1 - y0) * i / steps;
            if (x >= 0 && y >= 0 && x < w && y < h) {
                px[y * w + x] = color;
            }
        }
    }

    /** Encodes 0xRRGGBB pixels (row by row) as an 8-bit RGB PNG. */
    public static byte[] png(int w, int h, int[] rgb) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                byte[] row = new byte[1 + w * 3];
                for (int y = 0; y < h; y++) {
                    row[0] = 0; // filter: none
                    for (int x = 0; x < w; x++) {
                        int p = rgb[y * w + x];
                        row[1 + x * 3] = (byte) (p >> 16);
                        row[2 + x * 3] = (byte) (p >> 8);
                        row[3 + x * 3] = (byte) p;
                    }
                    z.write(row);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            writeInt(ihdr, w);
            writeInt(ihdr, h);
            ihdr.write(new byte[]{8, 2, 0, 0, 0}); // 8-bit, RGB, deflate, no filter set, no interlace
            chunk(out, "IHDR", ihdr.toByteArray());
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        writeInt(out, data.length);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }
}
