// Stand-in for QRGen's Android module (not served by any registry; its core, net.glxn.qrgen:core,
// is served and this builds on it): QRCode.from(text) encodes the text through zxing into an
// android.graphics.Bitmap of the requested size, drawn in the on/off colours (black on white by
// default); file() and stream() write that bitmap as PNG (or JPEG when asked for JPG).
package net.glxn.qrgen.android;

import android.graphics.Bitmap;

import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import net.glxn.qrgen.core.AbstractQRCode;
import net.glxn.qrgen.core.exception.QRGenerationException;
import net.glxn.qrgen.core.image.ImageType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class QRCode extends AbstractQRCode {

    private final String text;
    private int onColor = 0xFF000000;
    private int offColor = 0xFFFFFFFF;

    protected QRCode(String text) {
        this.text = text;
        qrWriter = new QRCodeWriter();
    }

    public static QRCode from(String text) {
        return new QRCode(text);
    }

    public QRCode withColor(int onColor, int offColor) {
        this.onColor = onColor;
        this.offColor = offColor;
        return this;
    }

    public Bitmap bitmap() {
        try {
            BitMatrix matrix = createMatrix(text);
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                int row = y * width;
                for (int x = 0; x < width; x++) {
                    pixels[row + x] = matrix.get(x, y) ? onColor : offColor;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            throw new QRGenerationException("Failed to create QR image from text due to underlying exception", e);
        }
    }

    @Override
    public File file() {
        try {
            File file = createTempFile();
            writeToFile(file);
            return file;
        } catch (IOException e) {
            throw new QRGenerationException("Failed to create QR image file", e);
        }
    }

    @Override
    public File file(String name) {
        try {
            File file = createTempFile(name);
            writeToFile(file);
            return file;
        } catch (IOException e) {
            throw new QRGenerationException("Failed to create QR image file", e);
        }
    }

    @Override
    protected void writeToStream(OutputStream stream) throws IOException, WriterException {
        Bitmap.CompressFormat format = imageType == ImageType.JPG
                ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG;
        bitmap().compress(format, 100, stream);
    }

    private void writeToFile(File file) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            writeTo(out);
        }
    }
}
