// Stand-in for TiffBitmapFactory (not served): a small TIFF reader (uncompressed or PackBits strips; bilevel, grey, RGB(A) or palette) that gives a page as a Bitmap.
package org.beyka.tiffbitmapfactory;

import android.graphics.Bitmap;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TiffBitmapFactory {

    public static class Options {
        public boolean inJustDecodeBounds;
        public int inDirectoryNumber;
        public int inSampleSize = 1;
        public long inAvailableMemory = 8000 * 8000 * 4;
        public int outWidth;
        public int outHeight;
        public int outDirectoryCount;
    }

    /** Gives null when the file or the page cannot be read, or needs more memory than allowed. */
    public static Bitmap decodeFile(File file, Options options) {
        try {
            byte[] bytes;
            try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
                bytes = new byte[(int) in.length()];
                in.readFully(bytes);
            }
            ByteBuffer buf = ByteBuffer.wrap(bytes);
            if (bytes.length < 8) return null;
            if (bytes[0] == 'I' && bytes[1] == 'I') buf.order(ByteOrder.LITTLE_ENDIAN);
            else if (bytes[0] == 'M' && bytes[1] == 'M') buf.order(ByteOrder.BIG_ENDIAN);
            else return null;
            if (buf.getShort(2) != 42) return null;

            int count = 0;
            int wanted = -1;
            for (long ifd = buf.getInt(4) & 0xFFFFFFFFL; ifd != 0 && ifd + 2 <= bytes.length && count < 10000; count++) {
                if (count == options.inDirectoryNumber) wanted = (int) ifd;
                int entries = buf.getShort((int) ifd) & 0xFFFF;
                ifd = buf.getInt((int) ifd + 2 + entries * 12) & 0xFFFFFFFFL;
            }
            options.outDirectoryCount = count;
            if (wanted < 0) return null;
            Page page = new Page(buf, wanted);
            options.outWidth = page.width;
            options.outHeight = page.height;
            if (options.inJustDecodeBounds) return null;
            return page.decode(Math.max(1, options.inSampleSize), options.inAvailableMemory);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private static final class Page {
        final ByteBuffer buf;
        int width, height, compression = 1, photometric = 1, samplesPerPixel = 1, bitsPerSample = 1;
        int rowsPerStrip = Integer.MAX_VALUE;
        long[] stripOffsets, stripByteCounts;
        int[] colorMap;

        Page(ByteBuffer buf, int ifd) {
            this.buf = buf;
            int entries = buf.getShort(ifd) & 0xFFFF;
            for (int i = 0; i < entries; i++) {
                int entry = ifd + 2 + i * 12;
                int tag = buf.getShort(entry) & 0xFFFF;
                long[] values = values(entry);
                if (values.length == 0) continue;
                switch (tag) {
                    case 256: width = (int) values[0]; break;
                    case 257: height = (int) values[0]; break;
                    case 258: bitsPerSample = (int) values[0]; break;
                    case 259: compression = (int) values[0]; break;
                    case 262: photometric = (int) values[0]; break;
                    case 273: stripOffsets = values; break;
                    case 277: samplesPerPixel = (int) values[0]; break;
                    case 278: rowsPerStrip = (int) values[0]; break;
                    case 279: stripByteCounts = values; break;
                    case 320:
                        colorMap = new int[values.length];
                        for (int c = 0; c < values.length; c++) colorMap[c] = (int) values[c];
                        break;
                    default: break;
                }
            }
        }

        private long[] values(int entry) {
            int type = buf.getShort(entry + 2) & 0xFFFF;
            int n = buf.getInt(entry + 4);
            int size = type == 3 ? 2 : type == 4 ? 4 : type == 1 ? 1 : 0;
            if (size == 0 || n < 0) return new long[0];
            int at = size * n <= 4 ? entry + 8 : buf.getInt(entry + 8);
            long[] out = new long[n];
            for (int i = 0; i < n; i++) {
                out[i] = size == 1 ? buf.get(at + i) & 0xFF
                        : size == 2 ? buf.getShort(at + 2 * i) & 0xFFFF
                        : buf.getInt(at + 4 * i) & 0xFFFFFFFFL;
            }
            return out;
        }

        Bitmap decode(int sample, long availableMemory) {
            // Only strip-organised pages are read: a tiled page has no strip offsets and gives
            // null here, though the library reads tiled files through libtiff.
            if (width <= 0 || height <= 0 || stripOffsets == null) return null;
            // Of the compressions only none (1) and PackBits (32773) are decoded; others such as
            // LZW, Deflate or JPEG, which the library decodes, give null here.
            if (compression != 1 && compression != 32773) return null;
            boolean grey = (photometric == 0 || photometric == 1) && samplesPerPixel == 1 && (bitsPerSample == 1 || bitsPerSample == 8);
            boolean rgb = photometric == 2 && bitsPerSample == 8 && (samplesPerPixel == 3 || samplesPerPixel == 4);
            boolean palette = photometric == 3 && samplesPerPixel == 1 && bitsPerSample == 8 && colorMap != null;
            // Only 1- or 8-bit grey, 8-bit RGB or RGBA and 8-bit palette pages are decoded; other
            // depths and colour spaces, such as 16-bit samples or CMYK, give null here, while the
            // library converts them to RGBA through libtiff.
            if (!grey && !rgb && !palette) return null;
            int outW = (width + sample - 1) / sample;
            int outH = (height + sample - 1) / sample;
            if ((long) outW * outH * 4 > availableMemory) return null;

            int rowBytes = (width * samplesPerPixel * bitsPerSample + 7) / 8;
            byte[] raster = new byte[rowBytes * height];
            int filled = 0;
            for (int s = 0; s < stripOffsets.length && filled < raster.length; s++) {
                int offset = (int) stripOffsets[s];
                int length = stripByteCounts != null ? (int) stripByteCounts[s]
                        : Math.min(rowBytes * Math.min(rowsPerStrip, height), buf.capacity() - offset);
                filled = compression == 1 ? copy(offset, length, raster, filled) : unpackBits(offset, length, raster, filled);
            }

            int[] pixels = new int[outW * outH];
            for (int y = 0; y < outH; y++) {
                int row = y * sample * rowBytes;
                for (int x = 0; x < outW; x++) {
                    int sx = x * sample;
                    int color;
                    if (grey && bitsPerSample == 1) {
                        int bit = (raster[row + sx / 8] >> (7 - sx % 8)) & 1;
                        int v = (bit == 1) == (photometric == 1) ? 255 : 0;
                        color = 0xFF000000 | v << 16 | v << 8 | v;
                    } else if (grey) {
                        int v = raster[row + sx] & 0xFF;
                        if (photometric == 0) v = 255 - v;
                        color = 0xFF000000 | v << 16 | v << 8 | v;
                    } else if (palette) {
                        int i = raster[row + sx] & 0xFF;
                        int n = colorMap.length / 3;
                        color = 0xFF000000 | (colorMap[i] >> 8) << 16 | (colorMap[n + i] >> 8) << 8 | colorMap[2 * n + i] >> 8;
                    } else {
                        int p = row + sx * samplesPerPixel;
                        int a = samplesPerPixel == 4 ? raster[p + 3] & 0xFF : 0xFF;
                        color = a << 24 | (raster[p] & 0xFF) << 16 | (raster[p + 1] & 0xFF) << 8 | (raster[p + 2] & 0xFF);
                    }
                    pixels[y * outW + x] = color;
                }
            }
            return Bitmap.createBitmap(pixels, outW, outH, Bitmap.Config.ARGB_8888);
        }

        private int copy(int offset, int length, byte[] raster, int filled) {
            int n = Math.min(length, raster.length - filled);
            buf.position(offset);
            buf.get(raster, filled, n);
            return filled + n;
        }

        private int unpackBits(int offset, int length, byte[] raster, int filled) {
            int end = offset + length;
            int p = offset;
            while (p < end && filled < raster.length) {
                int n = buf.get(p++);
                if (n >= 0) {
                    for (int i = 0; i <= n && filled < raster.length; i++) raster[filled++] = buf.get(p++);
                } else if (n != -128) {
                    byte b = buf.get(p++);
                    for (int i = 0; i <= -n && filled < raster.length; i++) raster[filled++] = b;
                }
            }
            return filled;
        }
    }
}
