// Stand-in for uCrop (not served by any registry): the crop screen, which crops nothing. It copies
// the source image to the destination uri as it is and finishes with RESULT_OK and the destination
// in the result (read it with UCrop.getOutput); if the copy fails it finishes with RESULT_CANCELED
// and the error in the result. It must be declared in the app's manifest.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {

    public static final int NONE = 0;
    public static final int SCALE = 1;
    public static final int ROTATE = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri source = getIntent().getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri destination = getIntent().getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            if (source == null || destination == null) {
                throw new IOException("Both input and output Uri must be specified");
            }
            // Bytes are copied unchanged, so the file keeps the source's format and size; uCrop
            // decodes, crops and re-encodes the image.
            copy(source, destination);
            // Only the output Uri goes into the result; uCrop also adds the aspect ratio and the
            // image's width and height.
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, destination));
        } catch (IOException | RuntimeException e) {
            setResult(RESULT_CANCELED, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }

    private void copy(Uri source, Uri destination) throws IOException {
        try (InputStream in = open(source); OutputStream out = create(destination)) {
            if (in == null || out == null) {
                throw new IOException("Cannot open " + (in == null ? source : destination));
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }

    private InputStream open(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return new FileInputStream(new File(uri.getPath()));
        }
        return getContentResolver().openInputStream(uri);
    }

    private OutputStream create(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return new FileOutputStream(new File(uri.getPath()));
        }
        return getContentResolver().openOutputStream(uri);
    }
}
