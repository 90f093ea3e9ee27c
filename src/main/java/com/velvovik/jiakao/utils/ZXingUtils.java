/*
 * Encodes text as a QR code and paints each module of the resulting bit matrix as one black or
 * white ARGB pixel.
 */
package com.velvovik.jiakao.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

public class ZXingUtils {

    /**
     * The QR code of content, at least width x height; null if it cannot be encoded.
     */
    public static Bitmap createQRImage(String content, int width, int height) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height);
            // The matrix may be larger than the requested size, so the bitmap takes its size from
            // the matrix rather than from width and height.
            int w = matrix.getWidth();
            int h = matrix.getHeight();
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    // Pixels are laid out row by row: with w = 3, module (x 1, y 2) lands at index
                    // 2 * 3 + 1 = 7.
                    pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            return null;
        }
    }
}
